/*
 * Robolectric tests of the clickstream pipeline, driven through the mediator and its storage and
 * network gateways. The gateways are cast to their concrete classes to read recorded state: sent
 * batches, sender reports and database size. Events enter through retainEvent and are stored. They
 * are then sent either by the timer or by a direct sendEntityToNetwork call. Delivered rows are
 * deleted, and failed rows are unmarked so they can be found again. Before any assertion reads
 * storage, drain is called so that queued storage jobs have run.
 */
package ru.melrano.mobile.clickstream

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator
import ru.melrano.mobile.clickstream.db.SberbankAnalyticsDBGatewayImpl
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediatorImpl
import ru.melrano.mobile.clickstream.models.data.AnalyticsData
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkGatewayImpl
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClickstreamAnalyticsTest {

    /**
     * A getter, so every use reads the Robolectric application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * These casts expose test-visible members of the concrete gateways. They throw
     * ClassCastException if the mediator holds other implementations.
     */
    private fun SberbankAnalyticsMediatorImpl.db() = dbGateway as SberbankAnalyticsDBGatewayImpl
    private fun SberbankAnalyticsMediatorImpl.network() = networkGateway as SberbankAnalyticsNetworkGatewayImpl
    /**
     * Every event shares one category, so assertions compare only eventAction.
     */
    private fun event(action: String) = SberbankAnalyticsEvent(AnalyticsData("catalog", action))

    /** Ждёт, пока рабочий поток хранилища выполнит всё, что поставлено раньше. */
    private fun SberbankAnalyticsMediatorImpl.drain() = db().executor.submit {}.get()

    @Test
    fun appSendsRetainedEventsOnTheTimerAndDeletesThemWhenDelivered() {
        // Uses the application's plugin manager, so the mediator runs with the app's own
        // configuration and timer.
        val feature = (app as BrandApplication).pluginManager.getFeature(ClickstreamAnalyticsFeature::class.java)!!
        val mediator = feature.mediator as SberbankAnalyticsMediatorImpl
        mediator.retainEvent(event("open"))
        // The size is read without draining, so the event must already be stored when retainEvent
        // returns.
        assertEquals(1L, mediator.db().interactor.getDatabaseSize())

        // Advances the main looper clock by 30 seconds so the periodic send fires. drain then
        // waits for the storage work the send queued.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        mediator.drain()

        assertEquals(listOf("open"), mediator.network().sent.single().data.map { it.eventAction })
        assertEquals(0L, mediator.db().interactor.getDatabaseSize())
        // Exactly one sender report is expected, and it must describe a successful send.
        assertEquals(AppMetricaDataSender.Report(true, 1, 0), mediator.db().sender.reports.single())
    }

    @Test
    fun readyBatchIsToppedUpWithStoredEventsUpToTheChunkSize() {
        // With this configuration the expected batch holds three events.
        val mediator = ClickstreamAnalyticsFactory.create(app, SberbankAnalyticsConfigurator(3, 3, emptyList(), 1000))
            .mediator as SberbankAnalyticsMediatorImpl
        // события прошлого запуска лежат только в хранилище
        listOf("lost1", "lost2", "lost3").forEach { mediator.dbGateway.storeNewData(AnalyticsData("catalog", it)) }
        mediator.retainEvent(event("new"))

        mediator.sendEntityToNetwork()

        // Trace: the new event comes first, then lost1 and lost2 fill the batch up to three, and
        // lost3 stays stored.
        assertEquals(listOf("new", "lost1", "lost2"), mediator.network().sent.single().data.map { it.eventAction })
        mediator.drain()
        // getLostStoredBean skips rows marked as sending, so finding only lost3 shows the first
        // two were marked when the batch was taken.
        assertEquals(listOf("lost3"), mediator.dbGateway.getLostStoredBean(10)!!.data.map { it.eventAction })
    }

    @Test
    fun failedBatchIsUnmarkedAndSentAgainFromStorage() {
        val mediator = ClickstreamAnalyticsFactory.create(app).mediator as SberbankAnalyticsMediatorImpl
        mediator.retainEvent(event("pay"))
        val bean = mediator.dbGateway.getLostStoredBean(10)!!
        mediator.dbGateway.markDataAsSending(bean.data.map { it.syntheticId })
        // Once its rows are marked, the lookup returns null rather than an empty bean.
        assertNull(mediator.dbGateway.getLostStoredBean(10))

        // EventsSendedCallback is an inner class, so it acts on this mediator. A failure must
        // unmark the rows so the next lookup finds them again.
        mediator.EventsSendedCallback().onEventsSendedFailure(bean)
        mediator.drain()

        assertEquals(listOf("pay"), mediator.dbGateway.getLostStoredBean(10)!!.data.map { it.eventAction })
        // The failed send leaves a single report, with success false.
        assertEquals(false, mediator.db().sender.reports.single().success)
    }

    @Test
    fun profileIsRestoredFromStorageOnStart() {
        // The profile is persisted through storage. Draining before the second instance is created
        // makes sure the write has finished.
        val first = ClickstreamAnalyticsFactory.create(app)
        first.metaAndProfile.setProfile(mapOf("userId" to "7", "other" to "x"))
        (first.mediator as SberbankAnalyticsMediatorImpl).drain()

        val mediator = ClickstreamAnalyticsFactory.create(app).mediator as SberbankAnalyticsMediatorImpl
        mediator.retainEvent(event("open"))
        mediator.sendEntityToNetwork()

        // восстанавливаются только ключи из настроек
        assertEquals(mapOf("userId" to "7"), mediator.network().sent.single().profile)
    }
}
