/*
 * Shows each participant as one TextView row holding a mark, the name and the phone. Taps are
 * forwarded to the events wrapper as the participant's phone number. setItems replaces the list
 * and the selected set together and then redraws every row, so the marks always come from the
 * latest pair.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Список участников курса: строка на участника (имя и телефон) с отметкой выбора - флажком,
 * если можно выбрать нескольких, иначе переключателем. Нажатия уходят в [eventsWrapper] в [scope] экрана.
 */
class CourseUsersPanelAdapter(
    private val eventsWrapper: AdapterEventsWrapper,
    private val scope: LifecycleCoroutineScope,
    private val params: CourseUsersPanelParams
) : RecyclerView.Adapter<CourseUsersPanelAdapter.UserHolder>() {

    private var users: List<PersonRegistrationInfo> = emptyList()
    /**
     * Selection is matched by phone, not by position, so the selection survives a reordered list.
     */
    private var selectedPhones: Set<String> = emptySet()

    /** Показать участников [users], выбранных по телефонам [selectedPhones]. */
    fun setItems(users: List<PersonRegistrationInfo>, selectedPhones: Set<String>) {
        this.users = users
        this.selectedPhones = selectedPhones
        // Rebinds every row, so the marks change even when only the selected set changed and the
        // users did not.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users.size

    /**
     * Every row is the same bare TextView with no layout params, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        // For example, with selectedPhones {222} in multi-select mode, the user with phone 222
        // gets ☑ and the others get ☐; in single-select mode they get ◉ and ○.
        val isSelected = user.phone in selectedPhones
        val mark = when {
            params.isMultiSelect -> if (isSelected) CHECKED else UNCHECKED
            else -> if (isSelected) RADIO_ON else RADIO_OFF
        }
        holder.view.text = "$mark ${user.name}\n${user.phone}"
        // Also sets the view's selected state, so state-dependent backgrounds follow the mark.
        holder.view.isSelected = isSelected
        // The listener is replaced on each bind, so a recycled row reports the phone of the user
        // it shows now. It launches in the screen scope because emit suspends, and the coroutine
        // is cancelled with that scope.
        holder.view.setOnClickListener { scope.launch { eventsWrapper.onUserClick(user.phone) } }
    }

    /** Строка участника. */
    class UserHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val CHECKED = "☑"
        const val UNCHECKED = "☐"
        const val RADIO_ON = "◉"
        const val RADIO_OFF = "○"
    }
}
