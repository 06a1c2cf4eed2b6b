package ru.gardetra.sbis.socnet.generated

/**
 * Контроллер фильтра ленты новостей (нативная библиотека платформы).
 */
abstract class FeedFilterController {

    /** Событие обновления текущего фильтра. */
    abstract fun dataRefreshed(): DataRefreshedFeedFilterControllerEvent

    /** Подписать [callback] на загрузку списка каналов в режиме [mode]. */
    abstract fun setDataRefreshCallbackChannelsNew(callback: DataRefreshCallbackSocnet, mode: ChannelListMode): SubscriptionSocnet

    companion object {
        @JvmStatic
        external fun instance(): FeedFilterController
    }
}
