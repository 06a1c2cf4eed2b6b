/*
 * Builds the pack-contents suffix from the pack ratio and base unit name through a string
 * resource.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart

import android.content.Context
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Pack
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils

/**
 * Состав упаковки для подписи позиции: " (6 шт)"; null, если состав неизвестен.
 */
fun Pack.getComponentText(context: Context): String? {
    // Without a ratio or a base unit name there is nothing to show, so the result is null.
    val ratio = ratio ?: return null
    val base = baseUnit?.name ?: return null
    return context.getString(R.string.common_catalog_items_design_pack_component, TextFormatUtils.formatDigits(ratio), base)
}
