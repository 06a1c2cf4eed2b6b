package ru.obnera.declaration.feature.course_users_panel.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Параметры панели выбора участников курса.
 *
 * @property requestKey ключ результата фрагмента, с которым панель отдаёт выбор
 * @property title заголовок панели
 * @property users уже известные участники; выбранные отмечены в [selectedPhones]
 * @property selectedPhones телефоны выбранных участников
 * @property maxUsersCount сколько участников можно выбрать
 */
@Parcelize
data class CourseUsersPanelParams(
    val requestKey: String,
    val title: String = "",
    val users: List<PersonRegistrationInfo> = emptyList(),
    val selectedPhones: List<String> = emptyList(),
    val maxUsersCount: Int = 1
) : Parcelable {

    /** Можно выбрать больше одного участника. */
    val isMultiSelect: Boolean
        get() = maxUsersCount > 1

    companion object {
        /** Выбранные участники в результате: [ArrayList] из [PersonRegistrationInfo]. */
        const val RESULT_USERS = "COURSE_USERS_PANEL_RESULT_USERS"

        /** Признак результата: пользователь хочет добавить нового участника. */
        const val RESULT_ADD_USER = "COURSE_USERS_PANEL_RESULT_ADD_USER"
    }
}
