package ru.gardetra.sbis.catalog_card

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Граф карточки номенклатуры уровня приложения.
 */
@Component(modules = [CatalogCardSingletonDiModule::class])
@Singleton
abstract class CatalogCardSingletonComponent {

    /** Построитель графа экрана карточки; только для этого модуля. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("nomenclatureComponentBuilder\$catalog_card_release")
    internal abstract fun nomenclatureComponentBuilder(): NomenclatureComponent.Builder

    /** Фабрика для создания [CatalogCardSingletonComponent]. */
    @Component.Factory
    interface Factory {
        /** Создать граф по общим зависимостям, зависимостям модуля и контексту приложения. */
        fun create(
            @BindsInstance commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance catalogCardModuleDependencies: CatalogCardModuleDependencies,
            @BindsInstance appContext: Context
        ): CatalogCardSingletonComponent
    }
}
