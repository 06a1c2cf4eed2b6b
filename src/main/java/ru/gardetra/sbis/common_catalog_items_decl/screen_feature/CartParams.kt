package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Параметры экрана корзины.
 *
 * @property initCartParams корзина, которую показать.
 * @property currencySign знак валюты в ценах.
 */
@Parcelize
data class CartParams(
    val initCartParams: InitCartParams,
    val currencySign: String = ""
) : Parcelable
