/*
 * Maps each collection stub type to the image and text of the slider's stub view. The when covers
 * every enum value, so adding a new type will not compile until it is mapped here.
 */
package ru.gardetra.sbis.viewer.impl.stub

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType

/**
 * Содержимое заглушки слайдера по типу заглушки коллекции.
 */
class StubThumbnailParamsFactory {

    /** @SelfDocumented */
    fun create(stubType: ViewerSliderStubType): StubViewContent = when (stubType) {
        ViewerSliderStubType.NO_DATA_STUB -> ImageStubContent(StubViewImageType.EMPTY, R.string.viewer_slider_stub_no_data)
        // A bad filter reuses the no-data text but shows the no-search-results image instead of
        // the empty one.
        ViewerSliderStubType.BAD_FILTER_STUB -> ImageStubContent(StubViewImageType.NO_SEARCH_RESULTS, R.string.viewer_slider_stub_no_data)
        ViewerSliderStubType.NO_NETWORK_STUB -> ImageStubContent(StubViewImageType.EMPTY, R.string.viewer_slider_stub_no_network)
        // Network and server problems share the empty image and differ only in their text.
        ViewerSliderStubType.SERVER_TROUBLE -> ImageStubContent(StubViewImageType.EMPTY, R.string.viewer_slider_stub_server_trouble)
    }
}
