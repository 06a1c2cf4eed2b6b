package ru.obnera.design.view.map_point

import androidx.annotation.AttrRes

/**
 * Цвет фона маркера карты.
 */
sealed class BackgroundColor {

    /** Цвет из атрибута темы [attr]. */
    data class Attr(@AttrRes val attr: Int) : BackgroundColor()
}
