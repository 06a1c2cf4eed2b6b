package ru.gardetra.sbis.cart.contract

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана корзины.
 */
interface CartFeature : Feature {

    /** Создатель содержимого шторки корзины [params]. */
    fun getCartContentCreator(params: CartParams): ContentCreatorParcelable
}
