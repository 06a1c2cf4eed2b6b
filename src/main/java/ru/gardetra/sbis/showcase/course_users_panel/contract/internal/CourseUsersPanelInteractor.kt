package ru.gardetra.sbis.showcase.course_users_panel.contract.internal

import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Интерактор панели участников курса.
 */
interface CourseUsersPanelInteractor {

    /** Участники на выбор: вошедший пользователь первым, затем известные панели, без повторов по телефону. */
    fun getUsers(): List<PersonRegistrationInfo>
}
