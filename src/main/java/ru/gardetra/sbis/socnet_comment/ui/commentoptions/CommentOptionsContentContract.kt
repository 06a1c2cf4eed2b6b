package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.OptionSheetContentPresenter

/**
 * Контракт шторки опций комментария.
 */
interface CommentOptionsContentContract {

    interface View {
        /** Закрыть шторку. */
        fun closeDialog()
    }

    /** Опции верхнего списка - [createOptions]. */
    interface Presenter : OptionSheetContentPresenter<View, SimpleBottomSheetOption> {

        /** Опции нижнего списка, null — нижнего списка нет. */
        fun createBottomOptions(): List<SimpleBottomSheetOption>?
    }
}
