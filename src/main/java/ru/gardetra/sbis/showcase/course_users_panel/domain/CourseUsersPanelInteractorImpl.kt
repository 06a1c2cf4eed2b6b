/*
 * Builds the panel's user list from the signed-in user of the current order and the users passed
 * in params.
 */
package ru.gardetra.sbis.showcase.course_users_panel.domain

import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor
import ru.gardetra.sbis.showcase.course_users_panel.di.DomainCommandProvider
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Интерактор панели: вошедший пользователь из текущего заказа и участники из [params].
 */
internal class CourseUsersPanelInteractorImpl(
    private val commandProvider: DomainCommandProvider,
    private val params: CourseUsersPanelParams
) : CourseUsersPanelInteractor {

    override fun getUsers(): List<PersonRegistrationInfo> {
        // blockingGet waits on the calling thread; if the lookup or the fetch throws, the user
        // becomes null and only params.users are listed.
        val currentUser = runCatching {
            commandProvider.getCurrentOrderCommandWrapper().getCurrentUserInfo().blockingGet()
        }.getOrNull()
        // The signed-in user comes first, so distinctBy keeps that user on a phone clash. For
        // example, A(111) with params B(222) and C(111) gives [A, B].
        return (listOfNotNull(currentUser) + params.users).distinctBy { it.phone }
    }
}
