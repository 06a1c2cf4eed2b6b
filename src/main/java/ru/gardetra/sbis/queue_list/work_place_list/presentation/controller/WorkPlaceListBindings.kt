/*
 * Builds the bindings block for the work place list screen: view events go into the controller's
 * store, store states go to the view, and store labels go to the controller.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.controller

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView

/** @SelfDocumented */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun workPlaceListBindings(
    view: WorkPlaceListView,
    controller: WorkPlaceListController
): BindingsBuilder.() -> Unit = {
    view.events bindTo controller.store
    controller.store.states bindTo view
    controller.store.labels bindTo {
        // Labels are one-off effects, so they go to the controller, which turns them into router
        // calls.
        controller.handleLabel(it)
    }
}
