package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * По чему открыть карточку позиции каталога.
 */
sealed class CatalogDetailsBy : Parcelable {

    /** Позиция прайс-листа [uuid]. */
    @Parcelize
    data class PriceListPosition(val uuid: UUID) : CatalogDetailsBy()

    /** Номенклатура [nomId]. */
    @Parcelize
    data class Nomenclature(val nomId: String) : CatalogDetailsBy()

    /** Позиция корзины [item]. */
    @Parcelize
    data class Cart(val item: CartItem) : CatalogDetailsBy()
}
