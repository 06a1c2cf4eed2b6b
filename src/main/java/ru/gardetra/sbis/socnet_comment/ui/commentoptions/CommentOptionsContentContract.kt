package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption

/**
 * Контракт шторки опций комментария.
 */
interface CommentOptionsContentContract {

    interface View {
        /** Закрыть шторку. */
        fun closeDialog()
    }

    interface Presenter {
        /** Опции верхнего списка. */
        fun createOptions(isLandscapeOrientation: Boolean): List<SimpleBottomSheetOption>

        /** Опции нижнего списка, null — нижнего списка нет. */
        fun createBottomOptions(): List<SimpleBottomSheetOption>?

        /** Пользователь выбрал опцию. */
        fun onOptionClick(option: SimpleBottomSheetOption)

        fun attachView(view: View)

        fun detachView()
    }
}
