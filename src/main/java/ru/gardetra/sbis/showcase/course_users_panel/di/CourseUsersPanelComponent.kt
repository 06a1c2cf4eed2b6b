package ru.gardetra.sbis.showcase.course_users_panel.di

/**
 * Граф модуля панели участников курса, один на приложение.
 */
interface CourseUsersPanelComponent {

    fun getDomainCommandProvider(): DomainCommandProvider
}
