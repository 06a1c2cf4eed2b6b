package ru.gardetra.sbis.event_bus

import android.content.Context
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber

/**
 * Шина событий приложения, одна на процесс: события платформы (например, смена пользователя) и модулей по имени.
 * Модули подписываются на неё через общий [EventManagerServiceSubscriber].
 */
object EventBus {

    @Volatile
    private var subscriber: EventManagerServiceSubscriber? = null

    /** Подписчик шины; создаётся с контекстом приложения при первом обращении. */
    @Synchronized
    fun subscriber(context: Context): EventManagerServiceSubscriber =
        subscriber ?: EventManagerServiceSubscriber(context.applicationContext).also { subscriber = it }

    /** Доставить событие [eventName] с данными [data] подписчикам шины. */
    fun publish(eventName: String, data: Map<String, String> = emptyMap()) {
        subscriber?.publish(eventName, data)
    }
}
