package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context

/**
 * Доступ к фиче языка из мест, где нет DI (например, из attachBaseContext активити).
 */
object LanguageProvider {

    @Volatile
    private var feature: LanguageFeature? = null

    /** Фичу задаёт плагин языка при инициализации. */
    fun init(feature: LanguageFeature) {
        this.feature = feature
    }

    fun get(context: Context): LanguageFeature? = feature

    /** Контекст [context] на языке, выбранном в приложении (для attachBaseContext активити); без фичи языка - он сам. */
    fun wrap(context: Context): Context = get(context)?.updateContext(context) ?: context
}
