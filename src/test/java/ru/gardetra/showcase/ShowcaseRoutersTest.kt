package ru.gardetra.showcase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.obnera.domain.gallery.model.GalleryImage
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAlbumItemHolder
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAlbumItemImageBinder
import ru.gardetra.showcase.gallery.presentation.router.GalleryPhoneRouter
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewModule
import ru.gardetra.showcase.referral_card_details.di.view.`ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory` as RouterFactory
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ShowcaseRoutersTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }
    private val component = AndroidComponent.of(activity)

    @Test
    fun galleryOpensAlbumOnBackStackAndPhotosInViewer() {
        val viewer = Intent("viewer")
        val router = GalleryPhoneRouter(object : GalleryDependency {
            override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs) = viewer
        }, component, CONTAINER)
        val params = GalleryParams(UUID.randomUUID(), folderId = 7, title = "Интерьер")

        router.toAlbumDetails(params)
        router.toViewerSlider(ViewerSliderArgs(emptyList()))
        activity.supportFragmentManager.executePendingTransactions()

        val shown = activity.supportFragmentManager.findFragmentById(CONTAINER) as GalleryFragment
        assertEquals(params, shown.params)
        assertEquals("Интерьер", shown.view!!.findViewById<ru.gardetra.sbis.design.toolbar.Toolbar>(ru.gardetra.showcase.gallery.R.id.gallery_toolbar).title)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(viewer, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun albumCoverAsksPreviewerForItsMeasuredSizeAndKeepsOtherUrls() {
        var loaded: Uri? = null
        val photo = object : ImageView(activity) {
            override fun setImageURI(uri: Uri?) { loaded = uri }
        }
        photo.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        val holder = GalleryAlbumItemHolder(photo)
        fun folder(url: String) = GalleryFolder(1, "", "", GalleryImage(url), GalleryImage(url))

        GalleryAlbumItemImageBinder(folder("https://cdn.localhost/previewer/c/10/10/img/1.jpg"), holder)(photo)
        assertEquals("https://cdn.localhost/previewer/r/300/200/img/1.jpg", loaded.toString())

        GalleryAlbumItemImageBinder(folder("https://cdn.localhost/img/2.jpg"), holder)(photo)
        assertEquals("https://cdn.localhost/img/2.jpg", loaded.toString())
    }

    @Test
    fun referralRouterFromItsFactorySharesToAppAndReportsResult() {
        val router = RouterFactory.create(
            ReferralCardDetailsViewModule(), { component }, { dependency() }, { CONTAINER }, { "REF_KEY" }
        ).get()
        var result: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("REF_KEY", activity) { _, bundle -> result = bundle }

        router.shareReferralUrl(ShareApp.TELEGRAM, "https://ref.localhost/1")
        router.setFragmentResult()

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("org.telegram.messenger", sent.`package`)
        assertEquals("https://ref.localhost/1", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(result!!.isEmpty)
    }

    private fun dependency() = object : ReferralCardDetailsDependency {
        override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable =
            throw UnsupportedOperationException()
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
