/*
 * Maps each contact action to its display string resource, and looks an action back up from a
 * displayed title by comparing the resolved strings.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.contacts

import android.content.res.Resources

import androidx.annotation.StringRes

import ru.gardetra.sbis.my_profile.R

/**
 * Дейстсвие для контакта.
 */
enum class ContactAction(@StringRes val nameRes: Int) {
    EDIT(R.string.my_profile_contact_action_edit),
    COPY(R.string.my_profile_contact_action_copy),
    CONFIRM_MOBILE_PHONE(R.string.my_profile_contact_action_confirm_phone),
    CONFIRM_EMAIL(R.string.my_profile_contact_action_confirm_email),
    DELETE(R.string.my_profile_edit_delete_item);

    companion object {
        /**
         * Resolves each constant's text in declaration order and returns the first exact match, or
         * null when none match. If two actions shared the same text, the earlier one would win.
         */
        fun getActionFromString(title: String, resources: Resources): ContactAction? {
            for (action in values()) {
                val actionTitle: String = resources.getString(action.nameRes)
                if (actionTitle == title) {
                    return action
                }
            }
            return null
        }
    }
}
