/*
 * Shows one attachment per recycled row by choosing one of three card layouts, filling it through
 * data binding and placing its root alone in the row's FrameLayout. Any attachment whose state is
 * not Uploaded gets the upload card, an uploaded one flagged as an adaptive print form gets the
 * print-form card, and the rest get the plain card. Flags set through the setters build up in
 * params and reach the screen only on the next bind. Click callbacks look up the row position at
 * click time, and updateProgress reaches only the upload card kept from the most recent bind.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentAdaptivePrintFormListItemBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardListItemBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadCardListItemBinding
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentUploadCardView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Строка реестра вложений: карточка вложения (обычная, печатной формы или загружаемого файла) и, у последней
 * строки со скрытыми вложениями, плашка "+N".
 *
 * @param container корень строки
 * @param showsMore показывает ли строка плашку "+N"
 */
class AttachmentViewHolder(
    private val container: FrameLayout,
    private val showsMore: Boolean,
    private val generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache
) : RecyclerView.ViewHolder(container) {

    private val inflater = LayoutInflater.from(container.context)
    /**
     * Each binding is inflated on first use and then reused by this holder on every later bind of
     * the same kind; it is not attached here because bind adds its root to the container itself.
     */
    private val cardBinding by lazy { AttachmentCardListItemBinding.inflate(inflater, container, false) }
    private val printFormBinding by lazy { AttachmentAdaptivePrintFormListItemBinding.inflate(inflater, container, false) }
    private val uploadBinding by lazy { AttachmentUploadCardListItemBinding.inflate(inflater, container, false) }

    /** Плашка "+N": поверх карточки, забирает нажатия. */
    val moreView = TextView(container.context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /**
     * Immutable value; each setter swaps in a modified copy. Defaults: deletable, not restartable,
     * no error icon.
     */
    private var params = AttachmentCardViewParams()
    /**
     * Non-null only while the last bind used the upload binding.
     */
    private var uploadCard: AttachmentUploadCardView? = null

    /**
     * Does not redraw the current card; the new value is used from the next bind on.
     */
    fun setDeletable(isDeletable: Boolean) {
        params = params.copy(isDeletable = isDeletable)
    }

    fun setRestartable(isRestartable: Boolean) {
        params = params.copy(isRestartable = isRestartable)
    }

    fun setErrorVisible(isErrorVisible: Boolean) {
        params = params.copy(isErrorVisible = isErrorVisible)
    }

    /**
     * Показать вложение [attachment]; действия уходят в [actionListener] с текущей позицией строки.
     */
    fun bind(
        attachment: AttachmentRegisterModel,
        visibleLimits: VisibleLimitModel,
        actionListener: AttachmentsActionListener,
        fadeAnimationDisabled: Boolean
    ) {
        // A new ObservableField per bind. The fade flag is not kept in params, so every bind has
        // to pass it again.
        val viewParams = ObservableField(params.copy(isFadeAnimationDisabled = fadeAnimationDisabled))
        // A preview link recorded as failed in the shared cache becomes null, so the card gets no
        // preview link for it. This value reaches only the print-form and plain cards.
        val previewUri = attachment.previewUri?.takeUnless(generatePreviewExceptionCache::isFailed)
        // The position is read when the click happens, not captured now, so it follows later moves
        // of the row.
        val clickHandler = AttachmentClickHandler { actionListener.onAttachmentClick(bindingAdapterPosition) }
        // Branch order matters: the upload state is checked first, so a print form that is still
        // uploading or has failed gets the upload card.
        val binding: ViewDataBinding = when {
            attachment.state != UploadState.Uploaded -> uploadBinding.also {
                it.setViewParams(viewParams)
                it.setClickHandler(clickHandler)
                it.setViewModel(AttachmentUploadVM(attachment))
                // Restart, error and cancel each forward the click-time position; cancel is
                // reported as a delete.
                it.setUploadActionClickHandler(object : AttachmentUploadActionClickHandler {
                    override fun onRestartClick(viewModel: AttachmentUploadVM) =
                        actionListener.onRestartAttachmentClick(bindingAdapterPosition)

                    override fun onErrorClick(viewModel: AttachmentUploadVM) =
                        actionListener.onErrorAttachmentClick(bindingAdapterPosition)

                    override fun onCancelClick(viewModel: AttachmentUploadVM) =
                        actionListener.onDeleteAttachmentClick(bindingAdapterPosition)
                })
            }
            AttachmentFlag.ADAPTIVE_PRINT_FORM in attachment.flags -> printFormBinding.also {
                it.setViewParams(viewParams)
                it.setClickHandler(clickHandler)
                it.setViewModel(AttachmentVM(attachment, previewUri))
                // The print-form card gets no action handler, so it reports no delete.
                it.setActionClickHandler(null)
            }
            else -> cardBinding.also {
                it.setViewParams(viewParams)
                it.setClickHandler(clickHandler)
                it.setViewModel(AttachmentVM(attachment, previewUri))
                it.setActionClickHandler(AttachmentActionClickHandler {
                    actionListener.onDeleteAttachmentClick(bindingAdapterPosition)
                })
            }
        }
        // Applies the new variables at once, so the card is filled in before its root is placed in
        // the container.
        binding.executePendingBindings()
        // Reset on every bind, so after a plain or print-form bind updateProgress does nothing.
        uploadCard = (binding as? AttachmentUploadCardListItemBinding)?.root as? AttachmentUploadCardView
        // Drops the previous card and the "+N" view. A view can have only one parent, so re-adding
        // a reused root without this step would throw.
        container.removeAllViews()
        container.addView(binding.root)
        // Both conditions are needed: the holder was built for a "+N" view type, and items are
        // hidden. With remainCount 3 the label reads "+3".
        if (showsMore && visibleLimits.remainCount > 0) {
            moreView.text = "+${visibleLimits.remainCount}"
            moreView.visibility = View.VISIBLE
            moreView.setOnClickListener { actionListener.onMoreAttachmentsClick(bindingAdapterPosition) }
            // Added after the card, so it lies on top and its click listener takes taps meant for
            // the card.
            container.addView(moreView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            // It is already out of the container after removeAllViews; hiding it only resets its
            // state.
            moreView.visibility = View.GONE
        }
    }

    /** Обновить только прогресс загрузки. */
    fun updateProgress(progress: Int) {
        // Does nothing when the last bind did not use an upload card.
        uploadCard?.setProgress(progress)
    }
}
