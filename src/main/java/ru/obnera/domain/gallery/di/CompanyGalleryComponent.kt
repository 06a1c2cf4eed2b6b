package ru.obnera.domain.gallery.di

import dagger.Component
import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для работы с галереей компаний.
 */
@Component(modules = [CompanyGalleryModule::class], dependencies = [CommonSingletonComponent::class])
interface CompanyGalleryComponent : Feature {

    /** Реактивный доступ к галерее. */
    fun getWrapper(): GalleryCommandWrapper

    /** Фильтр списка по умолчанию. */
    fun getFilter(): GalleryListFilter

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): CompanyGalleryComponent
    }
}
