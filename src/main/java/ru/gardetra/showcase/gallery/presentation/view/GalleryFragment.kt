/*
 * Shows a company's gallery: with no folderId in the params it lists albums, otherwise the photos
 * of one album. onCreateView reads the params, builds the router and adapter, and starts loading
 * folders on the io scheduler. Results are delivered to the adapter on the main thread, and
 * onDestroyView cancels the load. An album click opens a new gallery screen with that album's id
 * and title. A photo click opens the viewer slider only when a viewer plugin is present.
 */
package ru.gardetra.showcase.gallery.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.showcase.gallery.GalleryPlugin
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.contract.GalleryPhotoViewerArgs
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.databinding.GalleryFragmentBinding
import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter
import ru.gardetra.showcase.gallery.presentation.router.GalleryPhoneRouter
import timber.log.Timber

/**
 * Экран галереи компании: список альбомов или фото альбома.
 */
class GalleryFragment : Fragment() {

    /** Параметры экрана. */
    val params: GalleryParams
        get() = BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, GalleryParams::class.java)!!

    /**
     * Kept so onDestroyView can cancel the load before its result reaches a discarded adapter.
     */
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GalleryFragmentBinding.inflate(inflater, container, false)
        // Read once, because each getter call reads the arguments bundle again.
        val params = params
        binding.galleryToolbar.title = params.title
        val router: GalleryRouter = GalleryPhoneRouter(PluginViewer, AndroidComponent.of(this), id)
        binding.galleryToolbar.leftIcon.setOnClickListener { router.back() }

        val showAlbums = params.folderId == null
        // lateinit lets the click lambda refer to the adapter it is being passed into.
        lateinit var adapter: GalleryAdapter
        adapter = GalleryAdapter(showAlbums) { position ->
            val folder = adapter.items[position]
            if (showAlbums) {
                // The copy keeps the company and other params, so the opened screen has a non-null
                // folderId and switches to photo mode.
                router.toAlbumDetails(params.copy(folderId = folder.id, title = folder.title))
            } else if (GalleryPlugin.viewer != null) {
                // Every item becomes a slider page, and the clicked position is the start page.
                // For example, a click on the third of five photos opens page index 2 of five.
                val photos = adapter.items.map { GalleryPhotoViewerArgs(it.title, it.photo.imageUrl) }
                router.toViewerSlider(ViewerSliderArgs(photos, position))
            }
        }
        binding.galleryListView.recyclerView.adapter = adapter

        val gallery = GalleryPlugin.companyGallery.getWrapper()
        // Album mode keeps all folders, and photo mode keeps only folders whose id equals
        // params.folderId. Load errors are only logged, so the list stays as it was.
        loading = gallery.getFolders(GalleryListFilter(params.companyUuid))
            .map { folders -> if (showAlbums) folders else folders.filter { it.id == params.folderId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.items = it }, Timber::e)
        return binding.root
    }

    override fun onDestroyView() {
        // Also nulls the field, so a repeated onDestroyView or a recreated view starts from no
        // pending load.
        loading?.dispose()
        loading = null
        super.onDestroyView()
    }

    /** Слайдер вьювера из плагина, который его отдаёт. */
    private object PluginViewer : GalleryDependency {
        /**
         * Throws IllegalStateException when no viewer plugin is present. The photo click path
         * checks GalleryPlugin.viewer first, so it only routes here when a viewer exists.
         */
        override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs) =
            checkNotNull(GalleryPlugin.viewer) { "No plugin provides the viewer slider" }
                .createViewerSliderIntent(context, args)
    }

    companion object {
        /**
         * Key shared by newInstance and the params getter; both must use it for the params to be
         * found.
         */
        private const val ARG_PARAMS = "gallery_params"

        /** Создать экран с параметрами [params]. */
        @JvmStatic
        fun newInstance(params: GalleryParams): GalleryFragment =
            GalleryFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
