/*
 * Keeps the subtype list for one type and mirrors changes to the attached view. attachView reloads
 * the list from the manager on every attach and shows it. onSubtypeClick writes the inverted value
 * through the manager, updates the matching item in the local list, and redraws if a view is
 * attached.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify

/**
 * Презентер выбора подтипов уведомлений типа [typeToNotify].
 */
class SubtypeSelectionContentPresenter(
    private val typeToNotify: TypeToNotify,
    private val manager: NotificationSubtypeSettingsManager
) : SubtypeSelectionContentContract.Presenter {

    private var view: SubtypeSelectionContentContract.View? = null
    private var subtypes: List<SubtypeToNotifyVM> = emptyList()

    override fun attachView(view: SubtypeSelectionContentContract.View) {
        this.view = view
        subtypes = manager.getSubtypes(typeToNotify)
        view.showSubtypes(subtypes)
    }

    override fun detachView() {
        view = null
    }

    override fun onSubtypeClick(subtype: SubtypeToNotifyVM) {
        // Example: isChecked true gives enabled false.
        val enabled = !subtype.isChecked
        // The call is synchronous; if it throws, the exception propagates and the local list stays
        // unchanged.
        manager.setEnabled(typeToNotify, subtype.subtype, enabled)
        subtypes = subtypes.map { if (it.subtype == subtype.subtype) it.copy(isChecked = enabled) else it }
        view?.showSubtypes(subtypes)
    }
}
