/*
 * Exercises the comment options sheet two ways. The first test gets it from the feature registered
 * in the application's plugin manager and shows it in a container dialog. It follows a click in
 * the top options list to the event dispatcher and on to the closing of the container found by
 * tag. The second test builds the presenter alone and checks which options it creates for a
 * comment the user may edit and delete.
 */
package ru.gardetra.sbis.socnet_comment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsMapper
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentFragment
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentPresenter
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.ui.actionblock.ActionBlockFragment
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

@RunWith(RobolectricTestRunner::class)
class CommentOptionsSheetTest {

    @Test
    fun sheetFromTheAppShowsBothListsAndTheActionBlockAndAnOptionClickPostsTheEventAndClosesTheContainer() {
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CommentOptionsFeature::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // Only canComplain is set. The assertions below expect the bottom list to hold exactly one
        // item for this model.
        val model = CommentOptionsTransferModel(UUID.randomUUID(), canComplain = true)
        val creator = feature.getCommentOptionsContentCreator(model, ActionBlockSettings(showViews = true, canEstimate = true), "TAG", null)
        // showInContainer must report that it showed the content. The container is then found by
        // the same TAG.
        assertTrue(ContainerUtil.showInContainer(activity, creator, fm, true, "TAG"))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is the single child fragment of the container dialog, and the action block is
        // in turn the single child fragment of the sheet.
        val sheet = (fm.findFragmentByTag("TAG") as BaseContainerDialogFragment).childFragmentManager.fragments.single() as CommentOptionsContentFragment
        val root = sheet.requireView()

        assertTrue(sheet.childFragmentManager.fragments.single() is ActionBlockFragment)
        val bottom = root.findViewById<RecyclerView>(R.id.socnet_comment_bottom_options_list)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals(1, bottom.adapter!!.itemCount)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.socnet_comment_additional_options_separator).visibility)

        // The subscription is made before the click so the posted event is captured. test()
        // records each value emitted from then on.
        val events = CommentOptionsEventDispatcher.observe().test()
        val top = root.findViewById<RecyclerView>(R.id.socnet_comment_top_options_list)
        // Measure and layout create the view holders, so position 0 can be clicked.
        top.measure(0, 0); top.layout(0, 0, 1000, 100)
        top.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Position 0 is REPLY, and the event carries a model equal to the one passed to the
        // creator.
        events.assertValue(CommentOptionEventData(CommentOption.REPLY, model))
        // The container is checked as gone only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag("TAG"))
    }

    @Test
    fun ownCommentOffersEditingAndDeletingAndNoBottomList() {
        // Built directly with a mapper, with no fragment or plugin graph involved.
        val presenter = CommentOptionsContentPresenter(
            CommentOptionsTransferModel(UUID.randomUUID(), canEdit = true, canDelete = true), CommentOptionsMapper()
        )
        // The order REPLY, COPY, EDIT, DELETE is part of the expectation. Each option is mapped
        // back to its enum value from optionValue.
        assertEquals(listOf(CommentOption.REPLY, CommentOption.COPY, CommentOption.EDIT, CommentOption.DELETE),
            presenter.createOptions(false).map { CommentOption.fromOptionValue(it.optionValue) })
        // Without canComplain the presenter returns null for the bottom list, not an empty list.
        assertNull(presenter.createBottomOptions())
    }
}
