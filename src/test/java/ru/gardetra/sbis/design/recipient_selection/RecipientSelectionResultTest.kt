/*
 * Checks the recipient selection result channel through the application's plugin manager. The
 * delegate side reports a completed or cancelled selection. The manager side is expected to expose
 * both as a stream and to keep the last result until it is cleared.
 */
package ru.gardetra.sbis.design.recipient_selection

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager

@RunWith(RobolectricTestRunner::class)
class RecipientSelectionResultTest {

    private val plugins get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @Test
    fun selectionScreenResultReachesOpener() {
        val manager = checkNotNull(plugins.getFeature(RecipientSelectionResultManager::class.java))
        val delegate = checkNotNull(plugins.getFeature(RecipientSelectionResultDelegate::class.java))
        // Subscribed before the delegate calls, so both results are captured in order.
        val results = manager.getSelectionResultObservable().test()
        val recipient = UUID.randomUUID()

        delegate.onSelectionComplete(listOf(recipient))
        delegate.onSelectionCancelled()

        results.assertValues(RecipientSelectionResult(listOf(recipient)), RecipientSelectionResult(isCancelled = true))
        // After the cancel, selectionResult is expected to hold that last, cancelled result, and
        // clearSelectionResult is expected to set it to null.
        assertEquals(true, manager.selectionResult?.isCancelled)
        manager.clearSelectionResult()
        assertNull(manager.selectionResult)
    }
}
