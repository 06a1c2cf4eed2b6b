package ru.gardetra.sbis.news.data.interactor.filter

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.SubscriptionSocnet

/**
 * Комплексная подписка на фильтр
 *
 * Подписывается и на изменение текущего фильтра, и на загрузку списка каналов, включая и выключая обе подписки вместе.
 *
 * @param controller ленивая зависимость на [FeedFilterController]
 * @param callback коллбек, вызываемый [FeedFilterController] при обновлении данных фильтра.
 */
internal class RootFilterComplexSubscription(
        controller: DependencyProvider<FeedFilterController>,
        private val callback: DataRefreshCallbackSocnet
) : Subscription() {

        /**
         * Both subscriptions are created when the object is constructed, so the controller is
         * resolved here and not on first enable().
         */
        private val logicalSubscription: Subscription =
                controller.get().dataRefreshed().subscribe(object : DataRefreshedFeedFilterControllerCallback() {
                        // Filter-change parameters go to the same callback the channel list uses,
                        // so one handler receives both kinds of refresh.
                        override fun onEvent(params: HashMap<String, String>) {
                                callback.execute(params)
                        }
                        })

        private val channelListSubscription: SubscriptionSocnet =
                controller.get().setDataRefreshCallbackChannelsNew(
                        callback,
                        ChannelListMode.MAIN_FILTER_FULL
                )

        /**
         * Both subscriptions are switched together so the filter and channel list updates always
         * start and stop at the same time.
         */
        override fun disable() {
                logicalSubscription.disable()
                channelListSubscription.disable()
        }

        override fun enable() {
                logicalSubscription.enable()
                channelListSubscription.enable()
        }
}
