package ru.gardetra.showcase.gallery.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.showcase.gallery.databinding.GalleryFragmentBinding

/**
 * Экран галереи компании: список альбомов или фото альбома.
 */
class GalleryFragment : Fragment() {

    /** Параметры экрана. */
    val params: GalleryParams
        get() = BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, GalleryParams::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GalleryFragmentBinding.inflate(inflater, container, false)
        binding.galleryToolbar.title = params.title
        return binding.root
    }

    companion object {
        private const val ARG_PARAMS = "gallery_params"

        /** Создать экран с параметрами [params]. */
        @JvmStatic
        fun newInstance(params: GalleryParams): GalleryFragment =
            GalleryFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
