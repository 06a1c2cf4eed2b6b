package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля приложения.
 *
 * @param C тип настроек плагина
 */
interface Plugin<C> {

    /** Фичи, которые плагин отдаёт. */
    val api: Set<FeatureWrapper<out Feature>>

    /** Фичи, которые плагину нужны. */
    val dependency: Dependency

    /** Настройки, которые приложение задаёт до инициализации. */
    val customizationOptions: C

    /**
     * Передаёт плагину приложение и доступ к фичам остальных плагинов.
     */
    fun setup(application: Application, features: FeatureProvider)

    /**
     * Инициализация плагина: вызывается после [setup] его зависимостей и его самого.
     */
    fun initialize()
}

/**
 * Доступ к фичам зарегистрированных плагинов.
 */
interface FeatureProvider {

    /** Фича типа [type] или null, если её не отдаёт ни один плагин. */
    fun <F : Feature> getFeature(type: Class<F>): F?
}
