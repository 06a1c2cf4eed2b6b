/*
 * Sends the panel's outcome through the Fragment Result API and then closes the panel. Selected
 * users travel as a parcelable list, and a request for a new user travels as a true flag. Both are
 * set under the caller's request key.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.router

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelRouter
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Роутер телефона панели участников: выбор уходит вызвавшему экрану результатом фрагмента,
 * после чего панель закрывается.
 */
internal class CourseUsersPanelPhoneRouter(
    private val androidComponent: AndroidComponent
) : CourseUsersPanelRouter {

    override fun returnUsers(requestKey: String, users: List<PersonRegistrationInfo>) {
        // The list is copied into an ArrayList because putParcelableArrayList accepts only
        // ArrayList.
        setResult(requestKey, Bundle().apply { putParcelableArrayList(CourseUsersPanelParams.RESULT_USERS, ArrayList(users)) })
    }

    override fun requestNewUser(requestKey: String) {
        setResult(requestKey, Bundle().apply { putBoolean(CourseUsersPanelParams.RESULT_ADD_USER, true) })
    }

    private fun setResult(requestKey: String, result: Bundle) {
        val fragment = androidComponent.fragment
        // The result is set on the fragment's parent manager, which is where the caller's listener
        // must be registered. When there is no fragment, the activity's support manager is used
        // instead.
        val fragmentManager = fragment?.parentFragmentManager ?: androidComponent.supportFragmentManager
        fragmentManager.setFragmentResult(requestKey, result)
        // Closing order: a dialog dismisses itself. Otherwise the back stack is popped if it has
        // entries, and if it is empty the fragment is removed. With no fragment, only the result
        // is set.
        when {
            fragment is DialogFragment -> fragment.dismissAllowingStateLoss()
            fragment != null && fragmentManager.backStackEntryCount > 0 -> fragmentManager.popBackStack()
            // Allowing state loss lets the removal go through even after the host has saved its
            // state.
            fragment != null -> fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
