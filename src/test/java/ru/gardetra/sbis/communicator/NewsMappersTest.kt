/*
 * Checks two news mappers and a filter subscription. The news card actions mapper, taken from its
 * module's generated factory, puts a feed's action options into its own fixed order and drops link
 * actions when the feed has no external url. The repost mapper turns the chosen recipients into
 * publication channel items. RootFilterComplexSubscription forwards filter selections and
 * full-filter channel changes from the controller only while it is enabled.
 */
package ru.gardetra.sbis.communicator

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterComplexSubscription
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapperImpl
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.RepostAction
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.news.di.newscard.NewsCardModule
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideFeedActionsMapperFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.NewsActionOption
import ru.gardetra.sbis.socnet.generated.PublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem
import ru.gardetra.sbis.socnet.generated.Visibility

class NewsMappersTest {

    /**
     * Builds a feed with random event and object ids, the given url, and one action option per
     * action, in the order given.
     */
    private fun feed(url: String?, vararg actions: ActionOnNews) = Feed(
        eventId = UUID.randomUUID(), objectId = UUID.randomUUID(), externalUrl = url,
        actionOptions = actions.mapTo(ArrayList()) { NewsActionOption(it) })

    @Test
    fun newsCardMenuKeepsItsOrderAndDropsLinksOfANewsWithoutUrl() {
        val mapper = NewsCardModule_ProvideFeedActionsMapperFactory.create(NewsCardModule()).get()
        val withUrl = feed("https://example.test/n/1", ActionOnNews.HIDE, ActionOnNews.GET_LINK, ActionOnNews.SHARE, ActionOnNews.EDIT, ActionOnNews.RESTORE)
        val options = mapper.apply(withUrl)
        // The input order HIDE, GET_LINK, SHARE, EDIT, RESTORE comes out as RESTORE, SHARE,
        // GET_LINK, HIDE, EDIT, so the order is set by the mapper, not by the feed.
        assertEquals(listOf(ActionOnNews.RESTORE, ActionOnNews.SHARE, ActionOnNews.GET_LINK, ActionOnNews.HIDE, ActionOnNews.EDIT),
            options.map { it.controllerAction })
        // Index 2 is GET_LINK in the mapped list, and its copy-link action carries the feed's url.
        assertEquals("https://example.test/n/1", (options[2] as CopyLinkAction).url)
        // the repost targets the event when the repost cannot be opened
        assertEquals(withUrl.eventId, (options[1] as RepostAction).params.newsUuid)

        // With no url, GET_LINK and SHARE_EXTERNAL are dropped and only REPORT remains.
        assertEquals(listOf(ActionOnNews.REPORT), mapper.apply(feed(null, ActionOnNews.GET_LINK, ActionOnNews.SHARE_EXTERNAL, ActionOnNews.REPORT)).map { it.controllerAction })
    }

    @Test
    fun repostGoesToMyWallWithoutRecipientsAndToEachRecipientOtherwise() {
        val mapper = NewsRepostPublicationChannelMapperImpl()
        // MY_WALL without recipients gives one item with no target id.
        assertEquals(listOf(PublicationChannelItem(PublicationChannel.MY_WALL, null, Visibility.ALL)),
            mapper.apply(emptyList(), RepostPublicationChannel.MY_WALL, Visibility.ALL))
        // GROUP without recipients gives no items at all.
        assertEquals(emptyList<PublicationChannelItem>(), mapper.apply(emptyList(), RepostPublicationChannel.GROUP, Visibility.ALL))
        val group = UUID.randomUUID()
        val recipient = object : RecipientSelectionResultDataForRepostContract { override val uuid = group }
        // Each recipient gives one item with its uuid and the requested visibility.
        assertEquals(listOf(PublicationChannelItem(PublicationChannel.GROUP, group, Visibility.SUBSCRIBERS)),
            mapper.apply(listOf(recipient), RepostPublicationChannel.GROUP, Visibility.SUBSCRIBERS))
    }

    @Test
    fun feedFilterSubscriptionSwitchesBothSubscriptionsAndForwardsFilterChanges() {
        // reset() clears the singleton controller so it starts with no filter or channels set by
        // other tests.
        val controller = FeedFilterController.instance().apply { reset() }
        val received = mutableListOf<Map<String, String>>()
        val subscription = RootFilterComplexSubscription(DependencyProvider.create { controller }, object : DataRefreshCallbackSocnet() {
            override fun execute(params: HashMap<String, String>) { received += params }
        })
        // The subscription forwards this selection, so it is the first entry received.
        controller.selectFilter("Акции")
        // While disabled, neither the cleared selection nor the channel change below is forwarded.
        subscription.disable()
        controller.selectFilter(null)
        controller.setChannels(ChannelListMode.MAIN_FILTER_FULL, listOf("Акции"))
        subscription.enable()
        // After enable, a change in MAIN_FILTER mode is still not forwarded. Only the
        // MAIN_FILTER_FULL change arrives, with count 2 for its two channels.
        controller.setChannels(ChannelListMode.MAIN_FILTER, listOf("Акции")) // another mode
        controller.setChannels(ChannelListMode.MAIN_FILTER_FULL, listOf("Акции", "Меню"))
        assertEquals(listOf(mapOf("filter" to "Акции"), mapOf("mode" to "MAIN_FILTER_FULL", "count" to "2")), received)
    }
}
