/*
 * Keeps a nullable Fragment reference set by attachTo and cleared by detach, and uses it to clear
 * the focused view in the fragment's activity window and to push popup notifications with text
 * resolved through the fragment's context.
 */
package ru.gardetra.sbis.edo.additional_fields

import androidx.fragment.app.Fragment
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost
import timber.log.Timber

/**
 * Имплементация [AdditionalFieldsUIHost], предоставляет UI-хостинг для модуля дополнительных полей.
 */
@Reusable
internal class AdditionalFieldsUIHostImpl @Inject constructor() : AdditionalFieldsUIHost {

    /**
     * Null before attachTo and after detach; both UI calls read it at call time, so they act on
     * whichever fragment is currently attached.
     */
    private var fragment: Fragment? = null

    /**
     * Привязать хост к [Fragment].
     */
    fun attachTo(fragment: Fragment) {
        this@AdditionalFieldsUIHostImpl.fragment = fragment
    }

    override fun clearCurrentFocus() {
        fragment?.activity?.window?.currentFocus?.clearFocus()
    }

    override fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString) {
        // A missing fragment or context takes the elvis branch, so the error is logged and no
        // popup is shown.
        fragment?.context?.let { context ->
            SbisPopupNotification.push(type, message.getString(context))
        } ?: Timber.e("Fragment is not attached.")
    }

    /**
     * Прекратить привязку к [Fragment].
     */
    fun detach() {
        fragment = null
    }
}
