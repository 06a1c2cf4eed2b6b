/*
 * Stand-in for the native recipients controller's collection (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Коллекция получателей по фильтру [filter] и пагинации [pagination]: страницу даёт [source].
 */
class CollectionOfRecipientViewModel(
    private val source: RecipientControllerProvider,
    val filter: RecipientFilter,
    val pagination: PaginationOfRecipientAnchor
) {

    private var observer: CollectionObserverOfRecipientViewModel? = null

    /** Подписать [observer] на коллекцию. */
    fun setObserver(observer: CollectionObserverOfRecipientViewModel?) {
        this.observer = observer
    }

    /** Загрузить страницу и отдать её подписчику. */
    fun refresh(): List<ItemWithIndexOfRecipientViewModel> {
        val all = source.getRecipients(filter)
        val start = pagination.anchor?.let { anchor -> all.indexOfFirst { it.id == anchor.id } + 1 } ?: 0
        val page = all.drop(start).take(pagination.pageSize)
            .mapIndexed { i, item -> ItemWithIndexOfRecipientViewModel((start + i).toLong(), item) }
        observer?.onReset(page)
        return page
    }
}
