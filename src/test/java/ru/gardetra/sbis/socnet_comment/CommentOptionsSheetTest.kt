package ru.gardetra.sbis.socnet_comment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentFragment
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.ui.actionblock.ActionBlockFragment
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

@RunWith(RobolectricTestRunner::class)
class CommentOptionsSheetTest {

    /** Контейнер шторки. */
    class Host : Fragment(), Container.Closeable {
        var closed = false
        override fun closeContainer() { closed = true }
    }

    @Test
    fun sheetShowsBothListsAndTheActionBlockAndAnOptionClickPostsTheEventAndClosesTheContainer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val model = CommentOptionsTransferModel(UUID.randomUUID(), canComplain = true)
        val sheet = CommentOptionsContentFragment.newInstance(model, ActionBlockSettings(showViews = true, canEstimate = true), "TAG")
        host.childFragmentManager.beginTransaction().add(sheet, null).commitNow()
        val root = sheet.requireView()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.childFragmentManager.fragments.single() is ActionBlockFragment)
        val bottom = root.findViewById<RecyclerView>(R.id.socnet_comment_bottom_options_list)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals(1, bottom.adapter!!.itemCount)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.socnet_comment_additional_options_separator).visibility)

        val events = CommentOptionsEventDispatcher.observe().test()
        val top = root.findViewById<RecyclerView>(R.id.socnet_comment_top_options_list)
        top.measure(0, 0); top.layout(0, 0, 1000, 100)
        top.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        events.assertValue(CommentOptionEventData(CommentOption.REPLY, model))
        assertTrue(host.closed)
    }
}
