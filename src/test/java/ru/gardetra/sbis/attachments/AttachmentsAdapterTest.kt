package ru.gardetra.sbis.attachments

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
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
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentsAdapter
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId

@RunWith(RobolectricTestRunner::class)
class AttachmentsAdapterTest {

    private val clicks = mutableListOf<String>()
    private val listener = object : AttachmentsActionListener {
        override fun onAttachmentClick(position: Int) { clicks += "open $position" }
        override fun onDeleteAttachmentClick(position: Int) { clicks += "delete $position" }
        override fun onErrorAttachmentClick(position: Int) { clicks += "error $position" }
        override fun onMoreAttachmentsClick(position: Int) { clicks += "more $position" }
        override fun onRestartAttachmentClick(position: Int) { clicks += "restart $position" }
    }

    private fun item(n: Int, state: UploadState = UploadState.Uploaded) = AttachmentRegisterModel(
        id = AttachmentId(id = n.toLong(), diskUuid = UUID.nameUUIDFromBytes(byteArrayOf(n.toByte()))),
        type = FileUtil.FileType.PDF,
        name = "file$n.pdf",
        state = state
    )

    private fun recycler(adapter: AttachmentsAdapter): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        parent.addView(recycler)
        activity.setContentView(parent)
        return recycler
    }

    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 400)
    }

    private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position) as AttachmentViewHolder

    @Test
    fun messageRowShowsWhatFitsWithMoreCounterAndForwardsClicks() {
        val adapter = AttachmentsAdapter().apply { mode = AttachmentsViewMode.MESSAGE; actionListener = listener }
        val recycler = recycler(adapter)
        adapter.submitList((1..7).map { item(it) })
        // 80dp per card at density 1: four cards fit in 320px
        adapter.updateLimitItem(320)
        recycler.layoutNow()

        assertEquals(4, adapter.itemCount)
        val last = recycler.holder(3)
        assertEquals(View.VISIBLE, last.moreView.visibility)
        assertEquals("+4", last.moreView.text.toString())
        last.moreView.performClick()
        (recycler.holder(1).itemView as FrameLayout).getChildAt(0).performClick()
        ((recycler.holder(2).itemView as FrameLayout).getChildAt(0) as AttachmentCardView).deleteView.performClick()
        assertEquals(listOf("more 3", "open 1", "delete 2"), clicks)
    }

    @Test
    fun uploadProgressReachesOnlyTheUploadingCard() {
        val adapter = AttachmentsAdapter().apply { mode = AttachmentsViewMode.MESSAGE; actionListener = listener }
        val recycler = recycler(adapter)
        val uploading = item(2, UploadState.InProcessing(10))
        adapter.submitList(listOf(item(1), uploading))
        recycler.layoutNow()

        adapter.updateProgress(uploading.id.diskUuid!!, 55)
        recycler.layoutNow()

        val card = (recycler.holder(1).itemView as FrameLayout).getChildAt(0) as AttachmentUploadCardView
        assertEquals(55, card.progressView.progress)
        assertEquals(55, (uploading.state as UploadState.InProcessing).startProgress)
        assertEquals("file2.pdf", card.titleView.text.toString())
    }

    @Test
    fun resubmittingTheSameRowsRebindsNothing() {
        val adapter = AttachmentsAdapter().apply { mode = AttachmentsViewMode.MESSAGE }
        recycler(adapter)
        adapter.submitList((1..3).map { item(it) })
        var changed = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += itemCount }
        })

        adapter.submitList((1..3).map { item(it) })
        adapter.submitList(listOf(item(3), item(1), item(2)))

        // only the rows moving into and out of the first slot rebind
        assertEquals(2, changed)
    }

    @Test
    fun edoModelsSurviveParcel() {
        val file = AttachmentEdoFile(
            AttachmentId(1, 2), FileUtil.FileType.PDF, "Акт", "act.pdf", Date(0), setOf(AttachmentActionType.SIGN), 1,
            setOf(AttachmentFlag.SIGNED), 10, null, null, null, mapOf(100 to "p"), null, null, 0, false, true,
            "ДОК", null, "5.01", null, false, false
        )
        val folder = AttachmentEdoFolder(AttachmentId(3), "Папка", null, emptySet(), 0, emptySet(), 0)
        val config = PrintFormDocCardConfig(DocModel(UUID(1, 2), "СчФктр", printFormId = DocPrintFormId(UUID(3, 4), null)), "/pf.pdf")

        assertEquals(file, parcel(file))
        assertEquals(FileUtil.FileType.FOLDER, parcel(folder).type)
        assertEquals(UUID(3, 4), parcel(config).docModel.printFormId!!.attachId)
        assertTrue(parcel(folder) == folder)
    }

    private fun <T : Parcelable> parcel(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        @Suppress("DEPRECATION")
        return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
    }
}
