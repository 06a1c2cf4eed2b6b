package ru.obnera.design.helper

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Цвета приложения, не зависящие от экрана: акцентный цвет бренда.
 *
 * Контекст приложения задаётся при старте через [init].
 */
object AppColorHelper {

    private var appContext: Context? = null

    /** Запомнить контекст приложения [context]. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Акцентный цвет приложения: цвет бренда темы приложения. */
    @JvmStatic
    @ColorInt
    fun getAppAccentColor(): Int {
        val context = checkNotNull(appContext) { "AppColorHelper is not initialised" }
        return OtherColor.BRAND.getValue(context)
    }
}
