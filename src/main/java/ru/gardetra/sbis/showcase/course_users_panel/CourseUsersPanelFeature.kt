package ru.gardetra.sbis.showcase.course_users_panel

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams

/**
 * Фича панели выбора участников курса.
 */
fun interface CourseUsersPanelFeature : Feature {

    /** Панель с параметрами [params]; выбор приходит результатом фрагмента [CourseUsersPanelParams.requestKey]. */
    fun createCourseUsersPanelFragment(params: CourseUsersPanelParams): Fragment
}
