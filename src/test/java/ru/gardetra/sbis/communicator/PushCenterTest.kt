/*
 * Checks push routing through the app's PushCenter. The first test delivers pushes through the
 * PushService fake and inspects posted notifications through the shadow NotificationManager. The
 * second test drives PushSubscriptionManagerImpl alone, with a repository that records calls, and
 * expects a type to be subscribed once for its first subscriber and unsubscribed only when its
 * last subscriber leaves.
 */
package ru.gardetra.sbis.communicator

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.news.push.NewsPushNotificationController
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.center.PushSubscriptionManagerImpl
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository

@RunWith(RobolectricTestRunner::class)
class PushCenterTest {

    @Test
    fun newsPushReachingTheDeviceShowsOneNotificationPerPushWithTheUnreadCountForTheIconBadge() {
        val app = RuntimeEnvironment.getApplication() as BrandApplication
        // The center comes from the running application's plugin manager, so its subscribed types
        // are the ones set up at app start.
        val center = app.pluginManager.getFeature(PushCenter::class.java)!!
        // the news plugin's options at start: SABYGET_NEWS pushes are handled; chat messages by the communicator
        assertEquals(setOf(PushType.SABYGET_NEWS, PushType.CONSULTATION_MESSAGE), center.getSubscribedTypes())

        // пуш приходит через сервис пушей платформы; пуш незнакомого типа не обрабатывается
        val data = mapOf(NewsPushNotificationController.KEY_NEWS_ID to "news-7", NewsPushNotificationController.KEY_TITLE to "Новое меню")
        // A push of a type that no controller handles must post nothing.
        PushService.instance().receive("push-0", "UNKNOWN", data, 5)
        PushService.instance().receive("push-1", PushType.SABYGET_NEWS.name, data, 3)
        // The same push id arrives twice, yet only one notification is expected, so a repeated id
        // is dropped; the last argument, 3, must end up as Notification.number.
        PushService.instance().receive("push-1", PushType.SABYGET_NEWS.name, data, 3)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, manager.allNotifications.size)
        // "android.title" is the key of Notification.EXTRA_TITLE.
        assertEquals("Новое меню", manager.allNotifications[0].extras.getString("android.title"))
        assertEquals(3, manager.allNotifications[0].number)

        // Unregistering the news controller must remove its type from the subscriptions and also
        // cancel the notification it posted.
        center.unregisterNotificationController(PushType.SABYGET_NEWS)
        assertEquals(setOf(PushType.CONSULTATION_MESSAGE), center.getSubscribedTypes())
        assertEquals(0, manager.allNotifications.size)
    }

    @Test
    fun typeStaysSubscribedUntilItsLastSubscriberLeaves() {
        val calls = mutableListOf<String>()
        // Records each subscribe as "+TYPE" and each unsubscribe as "-TYPE", so the call order can
        // be compared as a list; markHandled always answers true.
        val repository = object : PushNotificationRepository {
            override fun subscribe(type: PushType) { calls += "+$type" }
            override fun unsubscribe(type: PushType) { calls += "-$type" }
            override fun getSubscribedTypes() = emptySet<PushType>()
            override fun markHandled(id: String) = true
        }
        val manager = PushSubscriptionManagerImpl(repository)
        val first = object : PushActionController { override fun process(message: PushNotificationMessage) = Unit }
        val second = object : PushActionController { override fun process(message: PushNotificationMessage) = Unit }
        manager.addSubscriber(PushType.SABYGET_NEWS, first)
        manager.addSubscriber(PushType.SABYGET_NEWS, second)
        // Removing one of two subscribers must not unsubscribe the type.
        manager.removeSubscriber(PushType.SABYGET_NEWS, first)
        assertEquals(listOf("+SABYGET_NEWS"), calls)
        // Removing the last subscriber unsubscribes it exactly once.
        manager.removeSubscriber(PushType.SABYGET_NEWS, second)
        assertEquals(listOf("+SABYGET_NEWS", "-SABYGET_NEWS"), calls)
    }
}
