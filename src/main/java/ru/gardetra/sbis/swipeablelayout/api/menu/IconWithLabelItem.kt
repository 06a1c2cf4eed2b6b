package ru.gardetra.sbis.swipeablelayout.api.menu

import androidx.annotation.StringRes

/**
 * Пункт меню свайпа с иконкой и подписью.
 *
 * @property icon иконка.
 * @property label подпись.
 * @property itemStyle цвет пункта.
 * @property onClick действие пункта.
 */
data class IconWithLabelItem(
    val icon: SwipeIcon,
    @StringRes val label: Int,
    val itemStyle: SwipeItemStyle = SwipeItemStyle.GREY,
    val onClick: () -> Unit
)
