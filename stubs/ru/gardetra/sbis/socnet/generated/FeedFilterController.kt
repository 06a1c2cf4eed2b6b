/*
 * Stand-in for the platform's native news feed filter controller (a generated JNI service of the social network
 * library, not part of this project). It keeps the selected feed filter and the channel lists of this run in
 * memory and tells the subscribers of the filter and of the channel lists about a change, as the native controller's refresh events do.
 */
package ru.gardetra.sbis.socnet.generated

import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер фильтра ленты новостей.
 */
class FeedFilterController private constructor() {

    private val filterSubscribers = EventSubscribers<DataRefreshedFeedFilterControllerCallback>()
    private val channelSubscribers = CopyOnWriteArrayList<ChannelSubscription>()
    private val channels = HashMap<ChannelListMode, List<String>>()

    /** Выбранный фильтр ленты: канал, null — все новости. */
    @Volatile
    var currentFilter: String? = null
        private set

    /** Выбрать фильтр [channel]; подписчики события фильтра узнают о смене. */
    fun selectFilter(channel: String?) {
        if (currentFilter == channel) return
        currentFilter = channel
        filterSubscribers.emit { it.onEvent(hashMapOf(KEY_FILTER to channel.orEmpty())) }
    }

    /** Список каналов [names] режима [mode] загружен: подписчики режима узнают о нём. */
    fun setChannels(mode: ChannelListMode, names: List<String>) {
        synchronized(channels) { channels[mode] = names.toList() }
        channelSubscribers.filter { it.mode == mode && it.isEnabled }
            .forEach { it.callback.execute(hashMapOf(KEY_MODE to mode.name, KEY_COUNT to names.size.toString())) }
    }

    /** Загруженный список каналов режима [mode]. */
    fun getChannels(mode: ChannelListMode): List<String> = synchronized(channels) { channels[mode].orEmpty() }

    /** Событие обновления текущего фильтра. */
    fun dataRefreshed(): DataRefreshedFeedFilterControllerEvent = object : DataRefreshedFeedFilterControllerEvent() {
        override fun subscribe(cb: DataRefreshedFeedFilterControllerCallback?): Subscription = filterSubscribers.subscribe(cb)
    }

    /** Подписать [callback] на загрузку списка каналов в режиме [mode]. */
    fun setDataRefreshCallbackChannelsNew(callback: DataRefreshCallbackSocnet, mode: ChannelListMode): SubscriptionSocnet =
        ChannelSubscription(callback, mode).also { channelSubscribers += it }

    /** Забыть фильтр, каналы и подписчиков. */
    fun reset() {
        currentFilter = null
        synchronized(channels) { channels.clear() }
        channelSubscribers.clear()
        filterSubscribers.clear()
    }

    private class ChannelSubscription(val callback: DataRefreshCallbackSocnet, val mode: ChannelListMode) : SubscriptionSocnet() {
        @Volatile
        var isEnabled = true

        override fun enable() {
            isEnabled = true
        }

        override fun disable() {
            isEnabled = false
        }
    }

    companion object {
        private const val KEY_FILTER = "filter"
        private const val KEY_MODE = "mode"
        private const val KEY_COUNT = "count"
        private val INSTANCE = FeedFilterController()

        /** Контроллер платформы (один на процесс). */
        @JvmStatic
        fun instance(): FeedFilterController = INSTANCE
    }
}
