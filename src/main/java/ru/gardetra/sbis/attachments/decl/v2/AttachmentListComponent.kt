package ru.gardetra.sbis.attachments.decl.v2

/**
 * Компонент списка вложений с моделями [M] и параметрами [P].
 */
interface AttachmentListComponent<M, P> {

    /** Текущие параметры списка; null - не заданы. */
    var params: P?
}
