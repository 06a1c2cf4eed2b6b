package ru.gardetra.sbis.viewer

import android.os.Parcel
import androidx.fragment.app.Fragment
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.di.CollectionSliderManagerDIModule
import ru.gardetra.sbis.viewer.slider.di.CollectionSliderManagerDIModule_SliderManagerFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

@RunWith(RobolectricTestRunner::class)
class CollectionSliderManagerTest {

    private class Args(override val title: String) : ViewerArgs {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private class Collection : ViewerSliderCollection {
        lateinit var listener: ViewerSliderCollectionObserver
        override fun dispose() = Unit
        override fun loadNext(anchorIndex: Long) = Unit
        override fun loadPrevious(anchorIndex: Long) = Unit
        override fun refresh() = listener.onReset(listOf(Args("a.pdf"), Args("b.png")))
        override fun setObserver(observer: ViewerSliderCollectionObserver) {
            listener = observer
        }
    }

    private val imageFragment = Fragment()
    private val images = object : ViewerFacade {
        override fun canShow(args: ViewerArgs) = args.title.endsWith(".png")
        override fun createViewerFragment(args: ViewerArgs) = imageFragment
    }

    @Test
    fun sliderFollowsCollection() {
        val collection = Collection()
        val manager = CollectionSliderManagerDIModule_SliderManagerFactory.create(
            CollectionSliderManagerDIModule(), Provider { listOf(images) }, Provider { StubThumbnailParamsFactory() },
            Provider { ThumbnailListDisplayArgs() }, Provider { ThumbnailListConfigFactory() },
            Provider { ViewerArgsSource.Collection(collection) }, Provider { CollectionViewModel<Unit, ViewerArgs>() }
        ).get()

        assertNull(manager.createViewer(0))
        assertSame(imageFragment, manager.createViewer(1))
        assertEquals(true, manager.getThumbnailListConfig().isVisible)

        collection.listener.onRemove(listOf(0))
        collection.listener.onAddStub(ViewerSliderStubType.NO_NETWORK_STUB, ViewerSliderViewPosition.IN_PLACE)
        assertEquals(listOf("b.png"), manager.observeItems().blockingFirst().map { it.title })
        assertEquals(false, manager.getThumbnailListConfig().isVisible)
        assertEquals(R.string.viewer_slider_stub_no_network, manager.stub?.messageRes)
    }
}
