package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface

/**
 * Поставщик шрифтов дизайна. Шрифты создаются один раз и переиспользуются.
 *
 * Файл шрифта иконок в сборку не входит: глифы иконок рисуются шрифтом по умолчанию.
 */
object TypefaceManager {

    /** Шрифт иконок [SbisMobileIcon]. */
    internal val sbisMobileIconTypeface: Typeface by lazy { Typeface.DEFAULT }

    private val robotoRegular: Typeface by lazy { Typeface.create("sans-serif", Typeface.NORMAL) }
    private val robotoMedium: Typeface by lazy { Typeface.create("sans-serif-medium", Typeface.NORMAL) }
    private val robotoBold: Typeface by lazy { Typeface.create("sans-serif", Typeface.BOLD) }
    private val robotoLight: Typeface by lazy { Typeface.create("sans-serif-light", Typeface.NORMAL) }

    /** @SelfDocumented */
    @JvmStatic
    fun getSbisMobileIconTypeface(context: Context): Typeface = sbisMobileIconTypeface

    /** @SelfDocumented */
    @JvmStatic
    fun getRobotoRegularFont(context: Context): Typeface = robotoRegular

    /** @SelfDocumented */
    @JvmStatic
    fun getRobotoMediumFont(context: Context): Typeface = robotoMedium

    /** @SelfDocumented */
    @JvmStatic
    fun getRobotoBoldFont(context: Context): Typeface = robotoBold

    /** @SelfDocumented */
    @JvmStatic
    fun getRobotoLightFont(context: Context): Typeface = robotoLight
}
