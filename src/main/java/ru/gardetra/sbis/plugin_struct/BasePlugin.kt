package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Базовая реализация плагина: хранит приложение и доступ к чужим фичам.
 */
abstract class BasePlugin<C> : Plugin<C> {

    lateinit var application: Application
        private set

    private lateinit var features: FeatureProvider

    override fun setup(application: Application, features: FeatureProvider) {
        this.application = application
        this.features = features
    }

    override fun initialize() = Unit

    /** Обязательная фича другого плагина. */
    protected fun <F : Feature> requireFeature(type: Class<F>): F =
        checkNotNull(features.getFeature(type)) { "No plugin provides ${type.name}" }

    /** Необязательная фича другого плагина. */
    protected fun <F : Feature> getFeature(type: Class<F>): F? = features.getFeature(type)
}
