/*
 * Connects one panel store to its view and router for the life of a lifecycle. The view's buttons
 * become AddUser and Apply intents, and each store state is rendered by the view. Store labels
 * become router calls that return the chosen users, or ask for a new user, under the label's
 * request key. When the lifecycle is destroyed, the controller disposes its subscriptions and then
 * the store.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.controller

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelRouter
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStoreFactory

/**
 * Контроллер панели участников курса: состояния стора - в вид, кнопки вида - в стор,
 * метки - в роутер; живёт до уничтожения [lifecycle].
 */
class CourseUsersPanelController(
    storeFactory: CourseUsersPanelStoreFactory,
    private val router: CourseUsersPanelRouter,
    private val view: CourseUsersPanelView,
    lifecycle: Lifecycle
) {

    /** Стор панели. */
    val store: CourseUsersPanelStore = storeFactory.create()

    /**
     * Holds the two store subscriptions so that onDestroy can dispose them.
     */
    private val subscriptions = mutableListOf<Disposable>()

    init {
        view.setButtonListeners(
            onAdd = { store.accept(CourseUsersPanelStore.Intent.AddUser) },
            onApply = { store.accept(CourseUsersPanelStore.Intent.Apply) }
        )
        subscriptions += store.states(observer(onNext = view::render))
        // Each label kind maps to one router call; both calls set the fragment result and close
        // the panel.
        subscriptions += store.labels(observer { label ->
            when (label) {
                is CourseUsersPanelStore.Label.UsersApplied -> router.returnUsers(label.requestKey, label.users)
                is CourseUsersPanelStore.Label.AddUserRequested -> router.requestNewUser(label.requestKey)
            }
        })
        // Teardown is tied to the lifecycle passed in, and the fragment passes its view lifecycle.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Subscriptions are disposed before the store, so states and labels emitted while
                // the store shuts down reach neither the view nor the router.
                subscriptions.forEach(Disposable::dispose)
                subscriptions.clear()
                store.dispose()
            }
        })
    }
}
