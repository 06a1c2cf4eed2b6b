package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable

/**
 * Команда создания объекта.
 */
interface CreateObservableCommand<T> {

    /** Создать новый объект. */
    fun create(): Observable<T>
}
