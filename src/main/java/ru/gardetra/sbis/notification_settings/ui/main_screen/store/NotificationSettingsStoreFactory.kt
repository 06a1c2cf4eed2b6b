/*
 * Builds the MVIKotlin store for the notification settings main screen. create picks the
 * notification type, falling back to the common type when no type data is given. On init the
 * bootstrapper sends one Unit action, and the executor answers it by loading settings through the
 * manager. Intents either reload or toggle one subtype; the executor turns manager results into
 * Loaded or Failed messages, and failures go through the error handler to become a stub. The
 * reducer copies these into State: Loaded clears any stub, while Failed keeps the current settings
 * list underneath the stub.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Фабрика store главного экрана настроек уведомлений.
 */
class NotificationSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val settingsManager: NotificationSettingsManager,
    private val errorHandler: ErrorHandler<StubViewContent>
) {

    /** Store настроек типа [typeData]; без типа - общие настройки. */
    fun create(typeData: NotificationTypeData?): NotificationSettingsStore {
        // With null typeData the store works on COMMON_TYPE and starts with an empty title, which
        // the view then replaces with its default title string.
        val type = typeData?.type ?: NotificationSettingsManager.COMMON_TYPE
        // The anonymous object hands every Store member to the store made by storeFactory, so it
        // satisfies the NotificationSettingsStore interface; autoInit = true runs the bootstrapper
        // as soon as the store is created.
        return object : NotificationSettingsStore, Store<Intent, State, Nothing> by storeFactory.create(
            name = STORE_NAME,
            autoInit = true,
            initialState = State(title = typeData?.title.orEmpty()),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { Executor(type) },
            reducer = ReducerImpl
        ) {}
    }

    private sealed interface Message {
        data class Loaded(val settings: List<TypeSettingRow>) : Message
        data class Failed(val stub: StubViewContent) : Message
    }

    private inner class Executor(private val type: String) :
        CoroutineExecutor<Intent, Unit, State, Message, Nothing>() {

        /**
         * The only action is the bootstrapper's Unit, so this load is the first one, done when the
         * store starts.
         */
        override fun executeAction(action: Unit) = load()

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.Reload -> load()
                is Intent.SetEnabled -> runCatching {
                    // The manager call runs synchronously inside runCatching; any exception turns
                    // into a Failed stub and leaves the current rows untouched.
                    settingsManager.setEnabled(type, intent.subtype, intent.enabled)
                }.onSuccess {
                    // Меняем только изменённую строку, не перечитывая сервис
                    dispatch(Message.Loaded(state().settings.map {
                        // Example: rows [a:on, b:off] with SetEnabled("b", true) become [a:on,
                        // b:on]; a subtype that is not in the list leaves every row as it was.
                        if (it.subtype == intent.subtype) it.copy(isEnabled = intent.enabled) else it
                    }))
                }.onFailure { dispatch(Message.Failed(errorHandler.handle(it))) }
            }
        }

        private fun load() {
            runCatching { settingsManager.getSettings(type) }
                .onSuccess { dispatch(Message.Loaded(it)) }
                .onFailure { dispatch(Message.Failed(errorHandler.handle(it))) }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Loaded sets stub to null, so a successful reload or toggle hides an earlier error;
         * Failed keeps the settings, but the view shows only the stub while it is set.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.Loaded -> copy(settings = msg.settings, stub = null)
            is Message.Failed -> copy(stub = msg.stub)
        }
    }

    private companion object {
        const val STORE_NAME = "NotificationSettingsStore"
    }
}
