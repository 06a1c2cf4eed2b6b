/*
 * Keeps the latest recipient selection result for both sides. The delegate methods publish a
 * result by storing it in selectionResult and pushing it into a BehaviorSubject. The manager side
 * reads that field or subscribes to the subject. The subject replays its last value, so a late
 * subscriber still gets the last result unless it has been cleared.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.result_manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager

/**
 * Хранит последний результат выбора получателей: экран выбора пишет его как делегат,
 * открывший выбор экран читает как менеджер.
 */
class RecipientSelectionResultManagerImpl : RecipientSelectionResultManager, RecipientSelectionResultDelegate {

    /**
     * Created with no initial value, so subscribers receive nothing before the first publish.
     */
    private val results = BehaviorSubject.create<RecipientSelectionResult>()

    override var selectionResult: RecipientSelectionResult? = null
        private set

    /**
     * Compares by identity with the current field. After clearSelectionResult sets it to null, the
     * replayed value no longer matches. For example, complete, then clear, then subscribe delivers
     * nothing until the next publish.
     */
    override fun getSelectionResultObservable(): Observable<RecipientSelectionResult> =
        results.filter { it === selectionResult }

    override fun clearSelectionResult() {
        // Only the field is cleared; the subject still holds the old value, which the filter above
        // then drops.
        selectionResult = null
    }

    /**
     * A completed result that carries the chosen recipient UUIDs.
     */
    override fun onSelectionComplete(recipients: List<UUID>) = publish(RecipientSelectionResult(recipients))

    /**
     * A cancelled result with isCancelled set and no recipients passed.
     */
    override fun onSelectionCancelled() = publish(RecipientSelectionResult(isCancelled = true))

    private fun publish(result: RecipientSelectionResult) {
        // Set before onNext, so the filter sees the new result as current when it is delivered; in
        // the other order, the value would be compared with the previous one and dropped.
        selectionResult = result
        results.onNext(result)
    }
}
