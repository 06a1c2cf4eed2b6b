/*
 * Drives AttachmentsView inside a real Robolectric activity in MESSAGE and DEFAULT modes. It
 * checks how many cards fit with a "more" counter, which cards get a delete button, vertical row
 * spacing, upload progress sent to one card, diff-based rebinding, and Parcel round trips of the
 * EDO models. Each test builds a fresh view with attachmentsView, submits items, then forces a
 * synchronous measure and layout with layoutNow so view holders exist before they are looked up by
 * adapter position. A shared listener records every forwarded click as a string, so one assertion
 * checks both the order and the positions.
 */
package ru.gardetra.sbis.attachments

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentUploadCardView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.message_panel.view.controller.collectDistinctAttachments
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId

@RunWith(RobolectricTestRunner::class)
class AttachmentsAdapterTest {

    /**
     * JUnit builds a new test instance for each test, so this log starts empty every time.
     */
    private val clicks = mutableListOf<String>()
    /**
     * Each callback appends its action word and the adapter position it received, so the log shows
     * which callback fired, for which row and in what order.
     */
    private val listener = object : AttachmentsActionListener {
        override fun onAttachmentClick(position: Int) { clicks += "open $position" }
        override fun onDeleteAttachmentClick(position: Int) { clicks += "delete $position" }
        override fun onErrorAttachmentClick(position: Int) { clicks += "error $position" }
        override fun onMoreAttachmentsClick(position: Int) { clicks += "more $position" }
        override fun onRestartAttachmentClick(position: Int) { clicks += "restart $position" }
    }

    /**
     * The id and disk UUID come only from n, because nameUUIDFromBytes on the same single byte
     * always gives the same UUID. So item(1) built twice makes equal models, which the resubmit
     * test relies on.
     */
    private fun item(n: Int, state: UploadState = UploadState.Uploaded) = AttachmentRegisterModel(
        id = AttachmentId(id = n.toLong(), diskUuid = UUID.nameUUIDFromBytes(byteArrayOf(n.toByte()))),
        type = FileUtil.FileType.PDF,
        name = "file$n.pdf",
        state = state
    )

    /**
     * Mode and listener are set before the view is attached to the activity's content, so the
     * first layout already uses the chosen mode and every holder can forward clicks.
     */
    private fun attachmentsView(mode: AttachmentsViewMode): AttachmentsView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = AttachmentsView(activity).apply { this.mode = mode; actionListener = listener }
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        return view
    }

    /**
     * RecyclerView creates and binds holders only during layout. Exact measure specs of the given
     * width by 400px run that pass at once without waiting on the looper. The wide default leaves
     * room for the short lists used here.
     */
    private fun RecyclerView.layoutNow(width: Int = 4000) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, 400)
    }

    /**
     * The cast throws if no holder exists at that position, for example when the row was not laid
     * out.
     */
    private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position) as AttachmentViewHolder

    @Test
    fun messagePanelRowShowsWhatFitsWithMoreCounterAndForwardsClicks() {
        val view = attachmentsView(AttachmentsViewMode.MESSAGE)
        // 80dp per card at density 1: four cards fit in 320px
        view.layoutNow(320)
        // The first layout gives the view its 320px width before the list arrives. The flow's
        // single emission of seven items is collected to completion, and the second layout then
        // creates holders for the rows that result.
        runBlocking { flowOf((1..7).map { item(it) }).collectDistinctAttachments(view) }
        view.layoutNow(320)

        assertEquals(View.VISIBLE, view.visibility)
        // Seven items but only four rows. The last row carries the counter, which reads +4, that
        // is 7 minus the three rows before it, so the item under the counter is counted among the
        // hidden ones.
        assertEquals(4, view.adapter!!.itemCount)
        val last = view.holder(3)
        assertEquals(View.VISIBLE, last.moreView.visibility)
        assertEquals("+4", last.moreView.text.toString())
        // The card is the first child of each row's FrameLayout. A click on its body reports
        // "open", and its deleteView is a separate target that reports "delete", each with its own
        // row position.
        last.moreView.performClick()
        (view.holder(1).itemView as FrameLayout).getChildAt(0).performClick()
        ((view.holder(2).itemView as FrameLayout).getChildAt(0) as AttachmentCardView).deleteView.performClick()
        assertEquals(listOf("more 3", "open 1", "delete 2"), clicks)
    }

    @Test
    fun adaptivePrintFormHasNoDeleteButtonAmongDeletableCards() {
        val view = attachmentsView(AttachmentsViewMode.MESSAGE)
        // copy keeps item 2's id and name and only adds the adaptive print form flag.
        view.submitList(listOf(item(1), item(2).copy(flags = setOf(AttachmentFlag.ADAPTIVE_PRINT_FORM))))
        view.layoutNow()
        fun card(position: Int) = (view.holder(position).itemView as FrameLayout).getChildAt(0) as AttachmentCardView
        assertEquals(View.VISIBLE, card(0).deleteView.visibility)
        // GONE, not just invisible, for the print form, while the plain card next to it keeps its
        // delete button.
        assertEquals(View.GONE, card(1).deleteView.visibility)
    }

    @Test
    fun defaultListIsVerticalWithAllRowsSpacedFromTheTop() {
        val view = attachmentsView(AttachmentsViewMode.DEFAULT)
        view.submitList((1..3).map { item(it) })
        view.layoutNow(320)

        assertEquals(LinearLayoutManager.VERTICAL, (view.layoutManager as LinearLayoutManager).orientation)
        assertEquals(3, view.adapter!!.itemCount)
        // Only the first row has no top margin and each later row gets 8px, so the spacing sits
        // between rows and never above the list.
        assertEquals(listOf(0, 8, 8), (0..2).map { (view.holder(it).itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin })
        // In DEFAULT mode a row fills the whole 320px width of the list.
        assertEquals(320, view.holder(0).itemView.width)
    }

    @Test
    fun uploadProgressReachesOnlyTheUploadingCard() {
        val view = attachmentsView(AttachmentsViewMode.MESSAGE)
        // Item 2 starts its upload at 10 percent.
        val uploading = item(2, UploadState.InProcessing(10))
        view.submitList(listOf(item(1), uploading))
        view.layoutNow()

        // Progress is addressed by disk UUID, not position. The second layout rebinds so the card
        // shows the new value.
        view.updateProgress(uploading.id.diskUuid!!, 55)
        view.layoutNow()

        val card = (view.holder(1).itemView as FrameLayout).getChildAt(0) as AttachmentUploadCardView
        assertEquals(55, card.progressView.progress)
        // The same InProcessing object read from the test's own model now reports 55, so the state
        // is changed in place rather than replaced.
        assertEquals(55, (uploading.state as UploadState.InProcessing).startProgress)
        // The upload card still shows the file name next to its progress.
        assertEquals("file2.pdf", card.titleView.text.toString())
    }

    @Test
    fun resubmittingTheSameRowsRebindsNothing() {
        val view = attachmentsView(AttachmentsViewMode.MESSAGE)
        val adapter = view.adapter!!
        // The observer is registered after the first submit, so the initial insertion is not
        // counted.
        view.submitList((1..3).map { item(it) })
        // Only item-range change events are summed. Inserts, removals and moves go to other
        // observer callbacks and do not add to this count.
        var changed = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += itemCount }
        })

        // These models equal the ones already shown, because item(n) is deterministic, so the diff
        // reports no change here.
        view.submitList((1..3).map { item(it) })
        view.submitList(listOf(item(3), item(1), item(2)))

        // only the rows moving into and out of the first slot rebind
        assertEquals(2, changed)
    }

    @Test
    fun edoModelsSurviveParcel() {
        // Positional arguments fill every field, including flags, a map and nulls. The equality
        // check below then covers all of them after the round trip.
        val file = AttachmentEdoFile(
            AttachmentId(1, 2), FileUtil.FileType.PDF, "Акт", "act.pdf", Date(0), setOf(AttachmentActionType.SIGN), 1,
            setOf(AttachmentFlag.SIGNED), 10, null, null, null, mapOf(100 to "p"), null, null, 0, false, true,
            "ДОК", null, "5.01", null, false, false
        )
        val folder = AttachmentEdoFolder(AttachmentId(3), "Папка", null, emptySet(), 0, emptySet(), 0)
        val config = PrintFormDocCardConfig(DocModel(UUID(1, 2), "СчФктр", printFormId = DocPrintFormId(UUID(3, 4), null)), "/pf.pdf")

        // assertEquals relies on the model's equals, so every field read back has to match the one
        // written.
        assertEquals(file, parcel(file))
        // The folder is built without a type, yet after the round trip it reports FOLDER.
        assertEquals(FileUtil.FileType.FOLDER, parcel(folder).type)
        // The nested DocModel and its print-form id survive inside the card config.
        assertEquals(UUID(3, 4), parcel(config).docModel.printFormId!!.attachId)
        assertTrue(parcel(folder) == folder)
    }

    /**
     * writeParcelable stores the class name with the data. The position is rewound to 0 so the
     * read starts at the beginning and not at the end of what was written. The parcel goes back to
     * the pool only after the value is read.
     */
    private fun <T : Parcelable> parcel(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        // The untyped readParcelable is deprecated on newer API levels, and the class loader lets
        // it find the app's model classes.
        @Suppress("DEPRECATION")
        return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
    }
}
