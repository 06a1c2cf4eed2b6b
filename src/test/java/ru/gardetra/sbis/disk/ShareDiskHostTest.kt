package ru.gardetra.sbis.disk

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandlersFeature

@RunWith(RobolectricTestRunner::class)
class ShareDiskHostTest {

    private val handlers
        get() = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
                .getFeature(ShareHandlersFeature::class.java)
        ).shareHandlers

    @Test
    fun sharedTextGoesToBufferHostThatShowsLoadingOfItsTarget() {
        assertEquals(listOf("general_disk"), handlers.filter { NavxId.DISK_COMMON.id in it.navxIds }.map { it.analyticHandlerName })
        val buffer = handlers.single { NavxId.DISK_BUFFER.id in it.navxIds }
        assertFalse(buffer.isShareSupported(ShareData.Contact("content://contacts/1")))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, buffer.getShareContent(ShareData.Text("Счёт на оплату"), null))
            .commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals("Буфер", activity.findViewById<TextView>(R.id.docview_title).text.toString())
        assertEquals(
            SbisMobileIcon.Icon.smi_breakUp.character.toString(),
            activity.findViewById<TextView>(R.id.docview_icon).text.toString()
        )

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }
}
