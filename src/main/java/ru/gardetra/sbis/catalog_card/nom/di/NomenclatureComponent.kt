package ru.gardetra.sbis.catalog_card.nom.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Subcomponent

import java.util.UUID

import javax.inject.Named
import javax.inject.Singleton

import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_card.nom.viewer.CatalogCardImageViewerFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Включает в себя зависимости уровня Nomenclature.
 */
@Subcomponent(modules = [NomenclatureDiModule::class])
@Singleton
@PerFeaturLayerScope
interface NomenclatureComponent {

    /**
     * Builder для компонента.
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Задает идентификтор номенклатуры.
         */
        @BindsInstance
        fun nomIdentifier(nomIdentifier: NomenclatureIdentifier?): Builder

        /**
         * Задает [UUID] родительской номенклатуры.
         */
        @BindsInstance
        fun nomenclatureParentUUID(
            @Named("NOMENCLATURE_PARENT_UUID")
            nomenclatureUUID: UUID?
        ): Builder

        /**
         * Устанавливает уже полученные ранее поля.
         */
        @BindsInstance
        fun prefilledFields(
            @Named("PRE_FILLED_FIELDS") prefilledFields: CatalogCardFeature.PrefilledFields?
        ): Builder

        /**
         * Нужно ли открывать содержимое сразу в режиме редактирования.
         */
        @BindsInstance
        fun editModeActive(
            @Named("EDIT_MODE_ACTIVE") editModeActive: Boolean
        ): Builder

        /**
         * Нужно ли отображать stockFloorPrice.
         */
        @BindsInstance
        fun showStockFloorPrice(
            @Named("SHOW_STOCK_FLOOR_PRICE") showStockFloorPrice: Boolean
        ): Builder

        /**
         * Ограничить переход к кодам.
         */
        @BindsInstance
        fun restrictTransitionToCodes(
            @Named("RESTRICT_TRANSITION_TO_CODES") value: Boolean
        ): Builder

        /**
         * Закрыть после сохранения номенклатуры.
         */
        @BindsInstance
        fun closeAfterSave(
            @Named("CLOSE_AFTER_SAVE") closeAfterSave: Boolean
        ): Builder

        /**
         * Количество строк в описании номенклатуры.
         */
        @BindsInstance
        fun descriptionMaxLines(
            @Named("DESCRIPTION_MAX_LINES") value: Int
        ): Builder

        /**
         * Нужно ли отображать отчеты.
         */
        @BindsInstance
        fun displayReports(displayReports: Boolean): Builder

        /**
         * Устанавливает хост-фрагмент.
         */
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        /**
         * Создает компонент [ru.gardetra.sbis.catalog_card.nom.di.NomenclatureComponent] c заданными параметрами.
         */
        fun build(): NomenclatureComponent
    }

    /**
     * Внедрение зависимостей в [NomenclatureFragment].
     */
    fun inject(nomenclatureFragment: NomenclatureFragment)

    /**
     * Внедрение зависимостей в [CatalogCardImageViewerFragment].
     */
    fun inject(catalogCardImageViewerFragment: CatalogCardImageViewerFragment)
}
