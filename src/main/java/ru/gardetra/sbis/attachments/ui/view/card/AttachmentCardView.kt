/*
 * Builds an attachment card in code as a FrameLayout holding a title TextView and a delete
 * TextView. setViewModel fills the title and keeps the model for click callbacks. setViewParams
 * decides whether delete is visible. The handler setters store the callbacks that the listeners
 * installed in init look up at click time.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Карточка вложения: название и кнопка удаления.
 */
open class AttachmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Название вложения. */
    val titleView = TextView(context)

    /** Кнопка удаления. */
    val deleteView = TextView(context).apply {
        text = "×"
        // The button stays hidden until setViewParams receives params with isDeletable true; null
        // params also keep it hidden.
        visibility = View.GONE
    }

    private var viewModel: AttachmentVM? = null
    private var clickHandler: AttachmentClickHandler? = null
    private var actionClickHandler: AttachmentActionClickHandler? = null

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(deleteView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
        // Listeners read the fields at click time, so the model and handlers may be set in any
        // order. Until both are set, a tap does nothing.
        setOnClickListener { viewModel?.let { vm -> clickHandler?.onAttachmentClick(vm) } }
        deleteView.setOnClickListener { viewModel?.let { vm -> actionClickHandler?.onDeleteClick(vm) } }
    }

    open fun setViewModel(viewModel: AttachmentVM?) {
        // The model is kept for the click listeners, and subclasses may replace the title after
        // this call.
        this.viewModel = viewModel
        titleView.text = viewModel?.title
    }

    open fun setViewParams(params: AttachmentCardViewParams?) {
        deleteView.visibility = if (params?.isDeletable == true) View.VISIBLE else View.GONE
        // Every params update also restores full opacity.
        alpha = 1f
    }

    fun setClickHandler(clickHandler: AttachmentClickHandler?) {
        this.clickHandler = clickHandler
    }

    fun setActionClickHandler(actionClickHandler: AttachmentActionClickHandler?) {
        this.actionClickHandler = actionClickHandler
    }
}
