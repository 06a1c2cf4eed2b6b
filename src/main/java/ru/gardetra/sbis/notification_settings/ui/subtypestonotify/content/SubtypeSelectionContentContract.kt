package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

/**
 * Контракт экрана выбора подтипов уведомлений.
 */
interface SubtypeSelectionContentContract {

    interface View {
        /** Показать подтипы. */
        fun showSubtypes(subtypes: List<SubtypeToNotifyVM>)
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        /** Пользователь нажал на подтип: его уведомления переключаются. */
        fun onSubtypeClick(subtype: SubtypeToNotifyVM)
    }
}
