package ru.obnera.design.view.map_point

import androidx.annotation.AttrRes

/**
 * Логотип компании на маркере карты.
 */
sealed class Logo {

    /** Логотип из атрибута темы [attr] (ссылка на drawable). */
    data class DrawableAttr(@AttrRes val attr: Int) : Logo()

    /** Логотип по ссылке [url]. */
    data class Url(val url: String) : Logo()
}
