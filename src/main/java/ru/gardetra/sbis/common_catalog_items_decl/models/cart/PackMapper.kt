@file:JvmName("PackMapper")

package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import ru.gardetra.saby.clients.cart.generated.Packing

/** Упаковка контроллера в модель. */
fun Packing.map(): Pack = Pack(
    packUnit = packUnitName?.let(Pack::PackUnit),
    baseUnit = baseUnitName?.let(Pack::PackUnit),
    ratio = ratio
)

/** Упаковка модели в упаковку контроллера. */
fun Pack.map(): Packing = Packing(packUnit?.name, baseUnit?.name, ratio)
