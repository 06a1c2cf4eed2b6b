package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable

/**
 * Команда сохранения изменённого объекта.
 */
interface UpdateObservableCommand<T> {

    /** Сохранить [item] и вернуть сохранённый объект. */
    fun update(item: T): Observable<T>
}
