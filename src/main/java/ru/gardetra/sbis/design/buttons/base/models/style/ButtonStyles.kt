package ru.gardetra.sbis.design.buttons.base.models.style

import android.graphics.Color
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Акцентная кнопка: фирменный фон, белое содержимое. */
@get:JvmName("primaryButtonStyle")
val primaryButtonStyle = SbisButtonStyle(
    backgroundColor = SbisColor.Res(R.color.design_brand_color),
    contentColor = SbisColor.Int(Color.WHITE)
)

/** Кнопка навигации: светлый фон, содержимое цвета ссылки. */
val navigationButtonStyle = SbisButtonStyle(
    backgroundColor = SbisColor.Int(Color.WHITE),
    contentColor = SbisColor.Res(R.color.design_icon_color_link)
)

/** Неакцентная кнопка: светлый фон, содержимое цвета иконок по умолчанию. */
val unaccentedButtonStyle = SbisButtonStyle(
    backgroundColor = SbisColor.Int(Color.WHITE),
    contentColor = SbisColor.Res(R.color.design_icon_color_default)
)

/** Тёмная полупрозрачная кнопка. */
val translucentDarkButtonStyle = SbisButtonStyle(
    backgroundColor = SbisColor.Int(Color.argb(0x66, 0, 0, 0)),
    contentColor = SbisColor.Int(Color.WHITE)
)

/** Светлая полупрозрачная кнопка. */
val translucentLightButtonStyle = SbisButtonStyle(
    backgroundColor = SbisColor.Int(Color.argb(0x99, 0xFF, 0xFF, 0xFF)),
    contentColor = SbisColor.Int(Color.BLACK)
)

/** @SelfDocumented */
fun getPrimaryButtonStyle(): SbisButtonStyle = primaryButtonStyle
