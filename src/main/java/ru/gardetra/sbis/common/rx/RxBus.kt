package ru.gardetra.sbis.common.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Шина событий: события рассылаются подписчикам их типа.
 */
class RxBus {

    private val subject = PublishSubject.create<Any>().toSerialized()

    /** Отправить событие [event]. */
    fun post(event: Any) = subject.onNext(event)

    /** События типа [type]. */
    fun <T : Any> observe(type: Class<T>): Observable<T> = subject.ofType(type)

    companion object {
        /** Шина приложения. */
        @JvmField
        val APP = RxBus()
    }
}
