package ru.gardetra.sbis.showcase.course_users_panel.contract.internal

import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Роутер панели участников курса.
 */
interface CourseUsersPanelRouter {

    /** Отдать выбранных участников [users] результатом [requestKey] и закрыть панель. */
    fun returnUsers(requestKey: String, users: List<PersonRegistrationInfo>)

    /** Попросить вызвавший экран результатом [requestKey] добавить нового участника; панель закрывается. */
    fun requestNewUser(requestKey: String)
}
