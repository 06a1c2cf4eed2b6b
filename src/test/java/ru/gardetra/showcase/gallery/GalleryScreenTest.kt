/*
 * Robolectric tests that run the gallery screen end to end. Each test seeds CompanyFolderManager
 * with folder rows, gets GalleryFeature from a PluginManager, adds the created fragment to a bare
 * FragmentActivity and inspects the first list cell. The first test follows a cover click into an
 * album fragment, then a photo click into a started ViewerSliderActivity intent, and checks that
 * /previewer/ image URLs are rewritten to the cell's measured size. The second test builds its own
 * PluginManager with no viewer. It checks filtering by folder, that plain URLs stay unchanged, and
 * that nothing starts on click. Rx schedulers are forced to trampoline, and reset restores them
 * and the folder store after each test.
 */
package ru.gardetra.showcase.gallery

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.common.generated.CompanyFolderData
import ru.evlaria.clients.common.generated.CompanyFolderManager
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.evlaria.clients.brand.application.BrandApplication
import ru.obnera.domain.gallery.CompanyGalleryPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.viper.ui.SabyClientsListView
import ru.gardetra.showcase.gallery.contract.GalleryPhotoViewerArgs
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    /**
     * Runs after every test. The scheduler overrides and the folders seeded into
     * CompanyFolderManager are shared through static calls, so without this they would reach the
     * next test.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        CompanyFolderManager.setFolders(emptyList())
    }

    @Test
    fun screenFromPluginShowsResizedCompanyPhotosAndOpensThemInViewerSlider() {
        // Trampoline runs io and main-thread work inline on the subscribing thread, so loading
        // needs no background threads and only the main looper has to be idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val company = UUID.randomUUID()
        // One folder for the company. The test later expects the album opened from it to carry id
        // 7 and this title, and expects the cover and the photo to load the two URLs, each
        // resized.
        CompanyFolderManager.setFolders(listOf(CompanyFolderData(
            7, company, "Интерьер", 3, "https://localhost/previewer/c/10/10/logo.jpg", "https://localhost/previewer/photo.jpg")))
        // Takes the application's own plugin manager, so GalleryFeature and the photo viewer are
        // wired as the app registers them.
        val plugins = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A FrameLayout with a generated id gives the fragments a container without any layout
        // resource.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val screen = plugins.getFeature(GalleryFeature::class.java)!!.createGalleryFragment(GalleryParams(company, title = "Галерея"))
        // commitNow attaches the fragment synchronously, so requireView works straight after.
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()

        // Idles the main looper first so posted list updates and layout run, then returns the
        // first RecyclerView child. The cast requires each gallery cell to be a SimpleDraweeView
        // itself.
        fun firstItem(fragment: Fragment): SimpleDraweeView {
            shadowOf(Looper.getMainLooper()).idle()
            val list = fragment.requireView().findViewById<SabyClientsListView>(R.id.gallery_list_view).recyclerView
            return list.getChildAt(0) as SimpleDraweeView
        }
        // Compares the cell's controller with a freshly built one for the URL. This checks which
        // image request Fresco was given, without loading anything.
        fun SimpleDraweeView.shows(url: String) = (controller as PipelineDraweeController)
            .isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(url).build())

        val cover = firstItem(screen)
        // The expected URL replaces the /c/10/10/ segment with /r/<width>/<height>/ taken from the
        // measured cell. For example, a 200x150 cell must request
        // .../previewer/r/200/150/logo.jpg.
        assertTrue(cover.shows("https://localhost/previewer/r/${cover.measuredWidth}/${cover.measuredHeight}/logo.jpg"))
        cover.performClick()
        // Applies the navigation started by the click before the container is queried.
        activity.supportFragmentManager.executePendingTransactions()
        val album = activity.supportFragmentManager.findFragmentById(CONTAINER) as GalleryFragment
        // The album's params must carry the company plus the seeded folder's id and title.
        assertEquals(GalleryParams(company, 7, "Интерьер"), album.params)

        val photo = firstItem(album)
        // The photo URL has no size segment, yet /r/<width>/<height>/ is still expected after
        // /previewer/.
        assertTrue(photo.shows("https://localhost/previewer/r/${photo.measuredWidth}/${photo.measuredHeight}/photo.jpg"))
        photo.performClick()
        // nextStartedActivity pops the intent recorded by Robolectric's activity shadow. The
        // viewer is expected as an activity start, with its arguments parcelled under
        // viewer_slider_args.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ViewerSliderActivity::class.java.name, viewer.component!!.className)
        val args = IntentCompat.getParcelableExtra(viewer, "viewer_slider_args", ViewerSliderArgs::class.java)
        // The slider gets one page, holding the folder title and the unresized photo URL, and
        // opens at index 0.
        assertEquals(ViewerSliderArgs(listOf(GalleryPhotoViewerArgs("Интерьер", "https://localhost/previewer/photo.jpg")), 0), args)
    }

    @Test
    fun albumShowsOnlyItsPhotosKeepsPlainUrlsAndWithoutViewerOpensNothing() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val company = UUID.randomUUID()
        // Two folders of the same company. Only folder 8 is requested, and its URL lies outside
        // /previewer/, so it is expected untouched.
        CompanyFolderManager.setFolders(listOf(
            CompanyFolderData(7, company, "Зал", 2, "l7", "https://localhost/previewer/p7.jpg"),
            CompanyFolderData(8, company, "Терраса", 1, "l8", "https://localhost/img/p8.jpg")))
        // A fresh manager with only the two gallery plugins. With no viewer registered, a photo
        // click is expected to start nothing.
        val plugins = PluginManager().apply {
            registerPlugins(GalleryPlugin, CompanyGalleryPlugin)
            configure(RuntimeEnvironment.getApplication())
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // Params that already name folder 8 open the album directly, skipping the cover level.
        val album = plugins.getFeature(GalleryFeature::class.java)!!.createGalleryFragment(GalleryParams(company, 8, "Терраса"))
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, album).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = album.requireView().findViewById<SabyClientsListView>(R.id.gallery_list_view).recyclerView
        val photo = list.getChildAt(0) as SimpleDraweeView
        // A single cell shows that folder 7's photo is filtered out.
        assertEquals(1, list.childCount)
        assertTrue((photo.controller as PipelineDraweeController)
            .isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri("https://localhost/img/p8.jpg").build()))
        photo.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        /**
         * generateViewId returns an id that cannot clash with resource ids. It is computed once
         * for the class and shared by both tests.
         */
        val CONTAINER = View.generateViewId()
    }
}
