package ru.gardetra.sbis.socnet_comment.data.observer

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Рассылка выбора опций комментариев: шторка публикует, экраны комментариев подписываются.
 */
object CommentOptionsEventDispatcher {

    private val events = PublishSubject.create<CommentOptionEventData>().toSerialized()

    /** Опубликовать выбор опции. */
    @JvmStatic
    fun post(data: CommentOptionEventData) = events.onNext(data)

    /** Выбор опций, начиная с момента подписки. */
    @JvmStatic
    fun observe(): Observable<CommentOptionEventData> = events
}
