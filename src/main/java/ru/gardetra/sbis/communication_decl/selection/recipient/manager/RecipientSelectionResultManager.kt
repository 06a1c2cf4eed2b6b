package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер результатов выбора получателей: через него экран, открывший выбор, получает результат.
 */
interface RecipientSelectionResultManager : Feature {

    /** Последний результат; null - выбора ещё не было или результат сброшен. */
    val selectionResult: RecipientSelectionResult?

    /** Результаты выбора; новый подписчик сразу получает последний результат. */
    fun getSelectionResultObservable(): Observable<RecipientSelectionResult>

    /** Сбросить последний результат. */
    fun clearSelectionResult()
}
