package ru.gardetra.sbis.viewer.slider.di

import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.BaseSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.CollectionSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Модуль слайдера по коллекции.
 */
class CollectionSliderManagerDIModule {

    /** @SelfDocumented */
    fun sliderManager(
        viewerFacades: List<ViewerFacade>,
        stubThumbnailParamsFactory: StubThumbnailParamsFactory,
        thumbnailListDisplayArgs: ThumbnailListDisplayArgs,
        thumbnailListConfigFactory: ThumbnailListConfigFactory,
        source: ViewerArgsSource.Collection,
        collectionVM: CollectionViewModel<Unit, ViewerArgs>
    ): BaseSliderManager = CollectionSliderManager(
        viewerFacades, stubThumbnailParamsFactory, thumbnailListDisplayArgs, thumbnailListConfigFactory, source, collectionVM
    )
}
