package ru.gardetra.sbis.catalog_card.contract.dependency

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_card.nom.viewer.ViewerSliderIntentFactory
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

/**
 * Зависимости модуля карточки номенклатуры. Необязательные возвращают null, если приложение их не даёт.
 * Модуль каталога отдает свои зависимости карточке фичей: источник данных с экранами каталога и общую шину событий.
 */
interface CatalogCardModuleDependencies : Feature {

    /** Источник данных карточки. */
    fun nomenclatureCardDataSource(): NomenclatureCardDataSourceProvider

    /** Шина навигационных событий каталога. */
    fun externalNavigationEvents(): ExternalNavigationEvents

    /** Текущий склад. */
    fun getCurrentWarehouseProvider(): CurrentWarehouseProvider

    /** Подсказки. */
    fun tooltipInterface(): TooltipInterface

    /** Оформление ссылок в описании. */
    fun decoratedLinkFeature(): DecoratedLinkFeature? = null

    /** Встраиваемые экраны (отчеты). */
    fun getNomenclatureEmbeddingProvider(): NomenclatureEmbeddingFragmentProvider? = null

    /** Сканирование штрихкодов. */
    fun getBarcodeFeature(): BarcodeFeature? = null

    /** Отзывы. */
    fun reviewFeature(): ReviewFeature? = null

    /** Статистика каталога. */
    fun catalogStatsFeature(): CatalogStatsFeature? = null

    /** Выбор изображений. */
    fun mediaSelectionInterface(): MediaSelectionFeature? = null

    /** Просмотр изображений слайдером. */
    fun viewerSliderIntentFactory(): ViewerSliderIntentFactory? = null
}
