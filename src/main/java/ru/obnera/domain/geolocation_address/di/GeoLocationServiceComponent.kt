/*
 * Declares the geolocation graph. It takes its modules from GeoLocationServiceModule and its
 * external Context holder from CommonSingletonComponent. The only exposed entry point is
 * getWrapper(). The Builder must receive the common component before build().
 */
package ru.obnera.domain.geolocation_address.di

import dagger.Component
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент геолокации.
 */
@Component(modules = [GeoLocationServiceModule::class], dependencies = [CommonSingletonComponent::class])
interface GeoLocationServiceComponent : Feature {

    /** Реактивный доступ к адресу по местоположению. */
    fun getWrapper(): GeoLocationServiceCommandWrapper

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        /**
         * Dagger's builder throws IllegalStateException if commonSingletonComponent was not
         * supplied.
         */
        fun build(): GeoLocationServiceComponent
    }
}
