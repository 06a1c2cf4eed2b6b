package ru.gardetra.sbis.attachments.decl.v2

import io.reactivex.Observable

/**
 * Компонент списка вложений с моделями [M] и параметрами [P].
 */
interface AttachmentListComponent<M, P> {

    /** Текущие параметры списка; null - не заданы. */
    var params: P?

    /** Вложения для текущих параметров: последний загруженный список и каждый следующий. */
    val items: Observable<List<M>>

    /** Запросить список заново, с теми же параметрами. */
    fun refresh()
}
