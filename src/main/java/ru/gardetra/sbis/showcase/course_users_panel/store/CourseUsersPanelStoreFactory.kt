/*
 * Builds the course users panel store. Bootstrap runs Load, which fills users from the interactor,
 * and then ListenClicks, which turns each phone clicked in the adapter into a Toggle intent. The
 * reducer only copies the loaded users or a new selection into State, and the executor makes every
 * decision. Apply publishes the selected users, and AddUser asks for a new one, both under the
 * request key from params.
 */
package ru.gardetra.sbis.showcase.course_users_panel.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.AdapterEventsWrapper
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore.Label
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore.State
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Фабрика стора панели: загружает участников, нажатия из [eventsWrapper] превращает в выбор
 * с учётом [CourseUsersPanelParams.maxUsersCount].
 */
class CourseUsersPanelStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: CourseUsersPanelInteractor,
    private val params: CourseUsersPanelParams,
    private val eventsWrapper: AdapterEventsWrapper
) {

    /**
     * The initial selection comes from params, so preselected phones show as chosen before users
     * load. Delegating to the created store makes the object a CourseUsersPanelStore with no extra
     * members.
     */
    fun create(): CourseUsersPanelStore =
        object : CourseUsersPanelStore, Store<Intent, State, Label> by storeFactory.create<Intent, Action, Message, State, Label>(
            name = "CourseUsersPanelStore",
            initialState = State(title = params.title, selectedPhones = params.selectedPhones.toSet()),
            bootstrapper = SimpleBootstrapper(Action.Load, Action.ListenClicks),
            executorFactory = ::ExecutorImpl,
            reducer = { message ->
                when (message) {
                    is Message.Loaded -> copy(users = message.users)
                    is Message.Selected -> copy(selectedPhones = message.phones)
                }
            }
        ) {}

    private sealed interface Action {
        data object Load : Action
        data object ListenClicks : Action
    }

    private sealed interface Message {
        data class Loaded(val users: List<PersonRegistrationInfo>) : Message
        data class Selected(val phones: Set<String>) : Message
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action) {
            when (action) {
                // getUsers is called directly, not inside the coroutine scope, and its list
                // replaces users as a whole.
                Action.Load -> dispatch(Message.Loaded(interactor.getUsers()))
                // Collection runs in the executor scope. Each clicked phone goes through
                // executeIntent and gets the same checks as a Toggle intent.
                Action.ListenClicks -> scope.launch {
                    eventsWrapper.userClicks.collect { executeIntent(Intent.Toggle(it)) }
                }
            }
        }

        override fun executeIntent(intent: Intent) {
            val state = state()
            when (intent) {
                is Intent.Toggle -> {
                    // A phone that no loaded user has is ignored, so clicks that come before Load,
                    // or name an unknown phone, change nothing.
                    if (state.users.none { it.phone == intent.phone }) return
                    dispatch(Message.Selected(toggle(state.selectedPhones, intent.phone)))
                }
                Intent.Apply -> {
                    // Users keep their list order, and selected phones with no loaded user are
                    // dropped. If nothing is chosen, no label is sent.
                    val chosen = state.users.filter { it.phone in state.selectedPhones }
                    if (chosen.isNotEmpty()) publish(Label.UsersApplied(params.requestKey, chosen))
                }
                Intent.AddUser -> publish(Label.AddUserRequested(params.requestKey))
            }
        }

        /**
         * Повторное нажатие снимает выбор; при одном участнике новый заменяет прежнего,
         * при нескольких новый добавляется, пока не набрано [CourseUsersPanelParams.maxUsersCount].
         */
        private fun toggle(selected: Set<String>, phone: String): Set<String> = when {
            phone in selected -> selected - phone
            // In single-select mode, with {a} selected, tapping b gives {b}.
            !params.isMultiSelect -> setOf(phone)
            // With maxUsersCount 2 and {a, b} selected, tapping c leaves {a, b}, while tapping a
            // gives {b}.
            selected.size < params.maxUsersCount -> selected + phone
            else -> selected
        }
    }
}
