/*
 * Declares the panel's per-view dependency graph. A Builder takes the module-wide component, the
 * Android component, the panel params and a coroutine scope, and then builds the graph. The graph
 * injects the list adapter into a view. Its Injector creates the controller from a view and a
 * lifecycle passed in by the caller, because the graph itself does not hold them.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.course_users_panel.di.CourseUsersPanelComponent
import ru.gardetra.sbis.showcase.course_users_panel.presentation.controller.CourseUsersPanelController
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams

/**
 * Граф панели участников курса, один на вид панели.
 */
interface CourseUsersPanelViewComponent {

    /** Внедрить адаптер в вид [view]. */
    fun inject(view: CourseUsersPanelView)

    /** Создание контроллера панели. */
    fun injector(): Injector

    /**
     * Создаёт контроллер панели для вида [CourseUsersPanelView].
     */
    interface Injector {

        /**
         * Each call creates a new controller that lives until the given lifecycle is destroyed.
         */
        fun inject(view: CourseUsersPanelView, lifecycle: Lifecycle): CourseUsersPanelController
    }

    /** Сборщик графа панели. */
    interface Builder {
        fun component(component: CourseUsersPanelComponent): Builder
        fun androidComponent(component: AndroidComponent): Builder
        fun params(params: CourseUsersPanelParams): Builder
        fun scope(scope: LifecycleCoroutineScope): Builder
        fun build(): CourseUsersPanelViewComponent
    }
}
