package ru.obnera.domain.discount_card.di

import dagger.Component
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper
import ru.obnera.domain.discount_card.command.DiscountCardListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для работы с дисконтными картами.
 */
@Component(modules = [DiscountCardModule::class], dependencies = [CommonSingletonComponent::class])
interface DiscountCardComponent : Feature {

    /** Реактивный доступ к картам. */
    fun getWrapper(): DiscountCardCommandWrapper

    /** Фильтр списка карт по умолчанию. */
    fun getFilter(): DiscountCardListFilter

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): DiscountCardComponent
    }
}
