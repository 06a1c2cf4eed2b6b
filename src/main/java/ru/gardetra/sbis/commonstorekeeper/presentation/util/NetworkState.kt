package ru.gardetra.sbis.commonstorekeeper.presentation.util

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Состояние сети для экранов складского учета: последнее известное и его изменения.
 */
class NetworkState {

    private val subject = BehaviorSubject.createDefault(true)

    /** Есть ли сеть по последним сведениям. */
    val isOnline: Boolean
        get() = subject.value ?: true

    /** Изменения состояния сети, без повторов. */
    val changes: Observable<Boolean>
        get() = subject.distinctUntilChanged()

    /** Сообщить новое состояние [online]. */
    fun update(online: Boolean) = subject.onNext(online)
}
