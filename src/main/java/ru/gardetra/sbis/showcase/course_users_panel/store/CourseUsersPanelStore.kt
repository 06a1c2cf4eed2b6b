/*
 * Declares the MVIKotlin store contract for the course users panel. Taps arrive as intents. State
 * holds the title, the loaded users and the phones chosen so far. Labels carry one-off results
 * tagged with a request key.
 */
package ru.gardetra.sbis.showcase.course_users_panel.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore.Label
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore.State
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Стор панели участников курса.
 */
interface CourseUsersPanelStore : Store<Intent, State, Label> {

    sealed interface Intent {
        /** Нажат участник с телефоном [phone]. */
        data class Toggle(val phone: String) : Intent
        /** Нажата "Применить". */
        data object Apply : Intent
        /** Нажата "Добавить". */
        data object AddUser : Intent
    }

    /**
     * The defaults give an empty panel. selectedPhones is a set, so a phone counts once no matter
     * how often it is added.
     */
    data class State(
        val title: String = "",
        val users: List<PersonRegistrationInfo> = emptyList(),
        val selectedPhones: Set<String> = emptySet()
    )

    sealed interface Label {
        /** Выбраны участники [users] для результата [requestKey]. */
        data class UsersApplied(val requestKey: String, val users: List<PersonRegistrationInfo>) : Label
        /** Нужно добавить участника; результат [requestKey]. */
        data class AddUserRequested(val requestKey: String) : Label
    }
}
