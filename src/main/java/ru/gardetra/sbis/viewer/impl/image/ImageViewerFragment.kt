/*
 * Shows one image as the whole page in a drawee view. It takes its ImageViewerArgs from the
 * arguments that newInstance stores under a fixed key.
 */
package ru.gardetra.sbis.viewer.impl.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * Страница слайдера с одним изображением.
 */
class ImageViewerFragment : Fragment() {

    /** Показываемое изображение. */
    val args: ImageViewerArgs
        get() = BundleCompat.getParcelable(requireArguments(), ARG_IMAGE, ImageViewerArgs::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SimpleDraweeView(inflater.context).apply {
            // The title doubles as the accessibility description. Each access to args re-reads the
            // arguments and fails if they are missing.
            contentDescription = args.title
            setImageURI(args.imageUrl)
        }

    companion object {
        private const val ARG_IMAGE = "viewer_image_args"

        /** Страница изображения [args]. */
        @JvmStatic
        fun newInstance(args: ImageViewerArgs) = ImageViewerFragment().apply { arguments = bundleOf(ARG_IMAGE to args) }
    }
}
