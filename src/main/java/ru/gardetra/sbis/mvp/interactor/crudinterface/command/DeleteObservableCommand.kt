package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import java.util.UUID

/**
 * Команда удаления объекта.
 */
interface DeleteObservableCommand {

    /** Удалить объект [uuid]; true — объект удалён. */
    fun delete(uuid: UUID): Observable<Boolean>
}
