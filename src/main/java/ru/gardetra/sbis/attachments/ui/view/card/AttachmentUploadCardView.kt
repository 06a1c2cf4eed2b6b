/*
 * Builds the card for an attachment being uploaded, in code, as a FrameLayout. It holds a title, a
 * horizontal progress bar and restart, error and cancel TextViews. setViewModel keeps the model
 * only if it is an AttachmentUploadVM and syncs the title and progress from it. setViewParams
 * combines the params flags with that stored model's error flag to show or hide the three buttons.
 * Listeners set in init read the model and handlers at click time.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Карточка загружаемого вложения: название, прогресс, кнопки продолжения и отмены, иконка ошибки.
 */
class AttachmentUploadCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val titleView = TextView(context)
    /**
     * A max of 100 makes progress a percentage; ProgressBar clamps values outside 0..100.
     */
    val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    val restartView = TextView(context).apply { text = "↻" }
    val errorView = TextView(context).apply { text = "!" }
    val cancelView = TextView(context).apply { text = "×" }

    private var viewModel: AttachmentUploadVM? = null
    private var clickHandler: AttachmentClickHandler? = null
    private var uploadActionClickHandler: AttachmentUploadActionClickHandler? = null

    init {
        addView(titleView)
        addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(restartView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.BOTTOM))
        addView(cancelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
        // Each tap is ignored while the model or the matching handler is null.
        setOnClickListener { viewModel?.let { vm -> clickHandler?.onAttachmentClick(vm) } }
        restartView.setOnClickListener { viewModel?.let { vm -> uploadActionClickHandler?.onRestartClick(vm) } }
        errorView.setOnClickListener { viewModel?.let { vm -> uploadActionClickHandler?.onErrorClick(vm) } }
        cancelView.setOnClickListener { viewModel?.let { vm -> uploadActionClickHandler?.onCancelClick(vm) } }
    }

    fun setViewModel(viewModel: AttachmentVM?) {
        // A model that is not an AttachmentUploadVM is stored as null. Button taps are then
        // ignored and setViewParams treats the card as not in error, yet the title still comes
        // from the argument.
        this.viewModel = viewModel as? AttachmentUploadVM
        titleView.text = viewModel?.title
        // Progress falls back to 0 when no upload model is stored.
        setProgress(this.viewModel?.progress ?: 0)
    }

    fun setViewParams(params: AttachmentCardViewParams?) {
        // isError is read from the model stored at this moment, so call setViewModel first. If the
        // model later enters error, the params must be applied again. Example: isRestartable true
        // with isError false keeps restart hidden.
        restartView.visibility = visibleIf(params?.isRestartable == true && viewModel?.isError == true)
        errorView.visibility = visibleIf(params?.isErrorVisible == true && viewModel?.isError == true)
        // Cancel depends only on isDeletable, not on the error state.
        cancelView.visibility = visibleIf(params?.isDeletable == true)
    }

    /** Показать прогресс загрузки [progress] в процентах. */
    fun setProgress(progress: Int) {
        progressView.progress = progress
    }

    fun setClickHandler(clickHandler: AttachmentClickHandler?) {
        this.clickHandler = clickHandler
    }

    fun setUploadActionClickHandler(handler: AttachmentUploadActionClickHandler?) {
        this.uploadActionClickHandler = handler
    }

    private fun visibleIf(value: Boolean) = if (value) View.VISIBLE else View.GONE
}
