package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.mikepenz.iconics.Iconics

/**
 * Поставщик шрифтов дизайна. Шрифты создаются один раз и переиспользуются.
 *
 * Шрифт иконок - ресурс font/sbis_mobile_icon; загружается при первом запросе с контекстом.
 */
object TypefaceManager {

    @Volatile
    private var iconTypeface: Typeface? = null

    /** Шрифт иконок [SbisMobileIcon]; без запроса с контекстом - из контекста приложения Iconics. */
    internal val sbisMobileIconTypeface: Typeface
        get() = iconTypeface ?: getSbisMobileIconTypeface(Iconics.applicationContext)

    private val robotoRegular: Typeface by lazy { Typeface.create("sans-serif", Typeface.NORMAL) }
    private val robotoMedium: Typeface by lazy { Typeface.create("sans-serif-medium", Typeface.NORMAL) }
    private val robotoBold: Typeface by lazy { Typeface.create("sans-serif", Typeface.BOLD) }
    private val robotoLight: Typeface by lazy { Typeface.create("sans-serif-light", Typeface.NORMAL) }

    /** @SelfDocumented */
    @JvmStatic
    fun getSbisMobileIconTypeface(context: Context): Typeface = iconTypeface
        ?: requireNotNull(ResourcesCompat.getFont(context, R.font.sbis_mobile_icon)).also { iconTypeface = it }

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
