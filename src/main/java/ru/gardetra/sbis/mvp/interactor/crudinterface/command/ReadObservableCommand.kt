package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import java.util.UUID

/**
 * Команда чтения объекта по идентификатору.
 */
interface ReadObservableCommand<T> {

    /** Прочитать объект [uuid] из кэша; без идентификатора — пустой поток. */
    fun read(uuid: UUID?): Observable<T>

    /** Прочитать объект [uuid] с обновлением с облака; без идентификатора — пустой поток. */
    fun refresh(uuid: UUID?): Observable<T>
}
