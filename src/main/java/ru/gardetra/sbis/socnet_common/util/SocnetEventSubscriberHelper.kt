package ru.gardetra.sbis.socnet_common.util

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Подписка на события ошибок синхронизации соцсети по каналам [eventChannels]: событие передаётся
 * в [onEventConsumer], а ошибка запоминается для заглушки пустого списка до следующего обновления.
 */
class SocnetEventSubscriberHelper(
    private val onEventConsumer: (SocnetEventData) -> Unit,
    private val eventChannels: Array<String>
) {

    @StringRes
    internal var cachedErrorResId: Int? = null
        private set

    /** Подписаться на события каналов. */
    fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        eventChannels.forEach { batch.subscribeOn(EVENT_PREFIX + it) }
    }

    /** Событие платформы: события не своих каналов пропускаются. */
    fun onEvent(eventData: EventData) {
        val channel = eventData.name.removePrefix(EVENT_PREFIX)
        if (!eventData.name.startsWith(EVENT_PREFIX) || channel !in eventChannels) return
        val isNetworkError = eventData.data[KEY_NETWORK_ERROR] == "true"
        cachedErrorResId = if (isNetworkError) R.string.design_stub_no_connection else null
        onEventConsumer(SocnetEventData(eventData.data[KEY_NOTIFY_USER] == "true", eventData.data[KEY_MESSAGE], isNetworkError))
    }

    /** Забыть запомненную ошибку. */
    fun invalidateCachedError() {
        cachedErrorResId = null
    }

    private companion object {
        const val EVENT_PREFIX = "SyncError."
        const val KEY_NETWORK_ERROR = "NetworkError"
        const val KEY_NOTIFY_USER = "NotifyUser"
        const val KEY_MESSAGE = "Message"
    }
}
