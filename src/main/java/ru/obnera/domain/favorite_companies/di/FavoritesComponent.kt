package ru.obnera.domain.favorite_companies.di

import dagger.Component
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для работы с избранными компаниями.
 */
@Component(modules = [FavoritesModule::class], dependencies = [CommonSingletonComponent::class])
interface FavoritesComponent : Feature {

    /** Реактивный доступ к избранному. */
    fun getWrapper(): FavoritesCommandWrapper

    /** Фильтр списка по умолчанию. */
    fun getFilter(): FavoritesListFilter

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): FavoritesComponent
    }
}
