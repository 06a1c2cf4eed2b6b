package ru.obnera.domain.current_order.di

import dagger.Component
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для работы с текущим заказом.
 */
@Component(modules = [CurrentOrderModule::class], dependencies = [CommonSingletonComponent::class])
interface CurrentOrderComponent : Feature {

    /** Реактивный доступ к текущему заказу. */
    fun getWrapper(): CurrentOrderCommandWrapper

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): CurrentOrderComponent
    }
}
