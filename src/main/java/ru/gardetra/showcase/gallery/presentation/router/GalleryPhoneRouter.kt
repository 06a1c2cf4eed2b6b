/*
 * Handles gallery navigation on phones. back() hands off to the base router. toAlbumDetails pushes
 * a new GalleryFragment into the container with a back-stack entry. toViewerSlider starts an
 * activity whose intent the gallery dependency builds. Both forward paths take the activity from
 * androidComponent. Only toViewerSlider checks that activity for null.
 */
package ru.gardetra.showcase.gallery.presentation.router

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment
import timber.log.Timber

/**
 * Реализация роутера для использования на телефонах.
 *
 * @param dependency       экземпляр зависимости showcase/gallery
 * @param androidComponent компонент, содержащий необходимые элементы для инфлейта вью
 * @param containerId      идентификатор контейнера для вставки фрагмента для режима single-activity
 */
class GalleryPhoneRouter(
        private val dependency: GalleryDependency,
        androidComponent: AndroidComponent,
        @IdRes containerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), GalleryRouter {
    override fun back() {
        popBackPressed()
    }

    override fun toAlbumDetails(params: GalleryParams) {
        // The cast is needed because the support fragment manager is available only on a
        // FragmentActivity.
        val activity = androidComponent.activity as FragmentActivity
        // The new fragment goes into the container id given to the constructor, the slot used in
        // single-activity mode.
        addFragmentWithBackStack(
                activity.supportFragmentManager,
                GalleryFragment.newInstance(params),
                containerId)
    }

    override fun toViewerSlider(args: ViewerSliderArgs) {
        val activity = androidComponent.activity
        // With no activity attached, nothing is started and only an error is logged, so the caller
        // sees no navigation.
        if (activity != null) {
            // The dependency builds the viewer intent from the activity and args, and this router
            // only starts it.
            val intent = dependency.createViewerSliderIntent(activity, args)
            activity.startActivity(intent)
        } else {
            Timber.e("androidComponent.getActivity() = null")
        }
    }
}
