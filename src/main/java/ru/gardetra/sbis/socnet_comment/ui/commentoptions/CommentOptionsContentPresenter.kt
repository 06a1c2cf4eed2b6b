/*
 * Supplies the option lists and click handling for the comment options panel. The supplied
 * function turns the transfer model into an options model once, at construction. Top options are
 * returned whatever the orientation, and bottom options come back as null when there are none. A
 * click posts an event with the chosen option and the original transfer model, then asks the view
 * to close.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import io.reactivex.functions.Function

import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.BaseOptionsContentPresenter
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Презентер для [CommentOptionsContentContract.View].
 *
 * @param commentOptionsTransferModel параметры передачи данных для определения набора опций.
 * @param optionsAdapterFun           адаптер параметров передачи данных в набор опций.
 */
class CommentOptionsContentPresenter(
    private val commentOptionsTransferModel: CommentOptionsTransferModel,
    optionsAdapterFun: Function<CommentOptionsTransferModel, CommentOptionsModel>)
    : BaseOptionsContentPresenter<CommentOptionsContentContract.View, SimpleBottomSheetOption>(),
        CommentOptionsContentContract.Presenter {

    /**
     * Computed once in the constructor. Any exception from the function propagates out of the
     * presenter's creation.
     */
    private val optionsModel: CommentOptionsModel = optionsAdapterFun.apply(commentOptionsTransferModel)

    override fun createOptions(isLandscapeOrientation: Boolean): List<SimpleBottomSheetOption> {
        return optionsModel.getTopOptions()
    }

    override fun createBottomOptions(): List<SimpleBottomSheetOption>? {
        // Both null and empty become null, which tells the fragment to leave the bottom list
        // alone.
        return optionsModel.getBottomOptions().takeIf { !it.isNullOrEmpty() }
    }

    override fun onOptionClick(option: SimpleBottomSheetOption) {
        // The option value is mapped to a CommentOption and posted together with the unchanged
        // transfer model, so listeners can tell which comment it belongs to.
        CommentOptionsEventDispatcher.post(CommentOptionEventData(CommentOption.fromOptionValue(option.optionValue), commentOptionsTransferModel))
        // Safe call: if no view is attached, the event is still posted but nothing is closed.
        mView?.closeDialog()
    }
}
