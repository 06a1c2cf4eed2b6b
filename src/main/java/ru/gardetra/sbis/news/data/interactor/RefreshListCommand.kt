package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Observable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Команда перечитывания элементов ленты.
 */
interface RefreshListCommand {

    /** Перечитать новости [ids] в рамках сессии чтения [sessionId]. */
    fun refresh(ids: List<String>, sessionId: String): Observable<List<UniversalBindingItem>>
}
