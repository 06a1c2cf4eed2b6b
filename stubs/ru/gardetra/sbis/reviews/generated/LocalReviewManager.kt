// Stand-in for the platform's native review controller (the JNI ReviewManager of a native library outside this
// project, and the review server behind it): it keeps the reviews in memory and sends its events to their subscribers;
// a review of a sale takes the sale's date, sum and company from the purchase service.
package ru.gardetra.sbis.reviews.generated

import java.util.Date
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseService
import ru.gardetra.sbis.platform.generated.EventSubscribers

/**
 * Контроллер отзывов: отзывы клиента и чужие отзывы, которые платформа (или тест) положила через [addReview].
 */
class LocalReviewManager : ReviewManager() {

    override fun list(f: ReviewFilter): ListResultOfReviewDtoMapOfStringString {
        val found = synchronized(reviews) { reviews.values.map { it.copy() } }.filter { review ->
            (!f.my || review.isMy) &&
                (f.companyGroupUuid == null || review.companyUuid == f.companyGroupUuid) &&
                (f.reviewUuid == null || review.uuid == f.reviewUuid) &&
                (f.searchString.isNullOrBlank() || review.text.orEmpty().contains(f.searchString!!, ignoreCase = true))
        }
        val size = f.pagedQuery.pageSize
        if (size <= 0) return ListResultOfReviewDtoMapOfStringString(ArrayList(found))
        val page = found.drop(f.pagedQuery.page * size)
        return ListResultOfReviewDtoMapOfStringString(ArrayList(page.take(size)), haveMore = page.size > size)
    }

    /** Данные сервера уже здесь: список как есть, подписчики узнают об обновлении. */
    override fun refresh(f: ReviewFilter): ListResultOfReviewDtoMapOfStringString =
        list(f).also { dataRefreshedEvent.emit(HashMap()) }

    override fun read(uuid: UUID?, ido: String?): ReviewDto? = synchronized(reviews) {
        (uuid?.let(reviews::get) ?: ido?.let { id -> reviews.values.firstOrNull { it.ido == id } })?.copy()
    }

    override fun readAsync(uuid: UUID?, ido: String?): ReviewDto? = read(uuid, ido)

    /** Новый отзыв клиента об объекте облака [combinedId]. */
    override fun create(combinedId: String): ReviewDto =
        store(ReviewDto(UUID.randomUUID(), ido = combinedId, isMy = true, date = Date()))

    /** Отзыв клиента о продаже [saleId] компании [groupUuid] с датой, суммой и компанией продажи: о продаже оставляют один отзыв. */
    override fun create(groupUuid: UUID, saleId: Long): ReviewDto = synchronized(reviews) {
        reviews.values.firstOrNull { it.isMy && it.saleId == saleId && it.companyUuid == groupUuid }?.copy()
            ?: PurchaseService.instance().run { findSaleUuid(saleId)?.let(::getPurchase) }.let { sale ->
                store(ReviewDto(
                    UUID.randomUUID(), companyUuid = groupUuid, companyName = sale?.companyName, saleId = saleId,
                    saleDate = sale?.date, saleSum = sale?.sum?.toDouble() ?: 0.0, isMy = true, date = Date()
                ))
            }
    }

    /** Сохранить отзыв: дата отзыва - время сохранения. */
    override fun update(review: ReviewDto): ReviewDto {
        if (read(review.uuid, null) == null) throw ExceptionInvalidReviewUuid("Review ${review.uuid} is not found")
        return store(review.copy(date = Date())).also { chainRatingRefreshedEvent.emit(HashMap()) }
    }

    override fun delete(uuid: UUID): Boolean =
        (synchronized(reviews) { reviews.remove(uuid) } != null).also { deleted -> if (deleted) refreshed(uuid) }

    /** Свои отзывы (в группе [groupUuid], если она задана) с непрочитанным ответом компании. */
    override fun getReviewUnreadCount(groupUuid: UUID?): Int = synchronized(reviews) {
        unreadAnswers.count { uuid -> reviews[uuid]?.let { groupUuid == null || it.companyUuid == groupUuid } == true }
    }

    override fun markAnswerAsRead(uuid: UUID) {
        if (read(uuid, null) == null) throw ExceptionInvalidReviewUuid("Review $uuid is not found")
        if (unreadAnswers.remove(uuid)) reviewUnreadCountRefreshed.emit { it.onEvent(getReviewUnreadCount(null)) }
    }

    /** Средняя оценка опубликованных отзывов группы [groupUuid] (отзывы знают свою группу, а не головную компанию). */
    override fun chainRating(parentCompanyId: Int, groupUuid: UUID): Float? = synchronized(reviews) {
        reviews.values.filter { it.companyUuid == groupUuid && it.isPublished && it.rating > 0 }
            .takeIf { it.isNotEmpty() }?.map { it.rating }?.average()?.toFloat()
    }

    /** Группа не публикует отзывы: ни один её отзыв не опубликован. */
    override fun isWithoutPublish(groupUuid: UUID): Boolean = synchronized(reviews) {
        reviews.values.none { it.companyUuid == groupUuid && it.isPublished }
    }

    override fun reviewRefreshed(): ReviewRefreshedEvent = object : ReviewRefreshedEvent() {
        override fun subscribe(cb: ReviewRefreshedCallback?) = reviewRefreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: ReviewRefreshedCallback?) = reviewRefreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions() = reviewRefreshed.hasSubscriptions()
    }

    override fun dataRefreshed(): DataRefreshedEvent = dataRefreshedEvent

    override fun reviewUnreadCountRefreshed(): ReviewUnreadCountRefreshedEvent = object : ReviewUnreadCountRefreshedEvent() {
        override fun subscribe(cb: ReviewUnreadCountRefreshedCallback?) = reviewUnreadCountRefreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: ReviewUnreadCountRefreshedCallback?) = reviewUnreadCountRefreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions() = reviewUnreadCountRefreshed.hasSubscriptions()
    }

    override fun chainRatingRefreshed(): ChainRatingRefreshedEvent = chainRatingRefreshedEvent

    /** Оценка клиента [reaction] отзыву [uuid]: прежняя оценка снимается. */
    override fun setLike(uuid: UUID, reaction: UserReaction) {
        val review = read(uuid, null) ?: throw ExceptionInvalidReviewUuid("Review $uuid is not found")
        val old = review.reactions
        val likes = old.nLikes - (if (old.myReaction == UserReaction.LIKE) 1 else 0) + (if (reaction == UserReaction.LIKE) 1 else 0)
        val dislikes = old.nDislikes - (if (old.myReaction == UserReaction.DISLIKE) 1 else 0) +
            (if (reaction == UserReaction.DISLIKE) 1 else 0)
        store(review.copy(reactions = UserReactions(likes, dislikes, reaction)))
    }

    companion object {
        private val reviews = LinkedHashMap<UUID, ReviewDto>()
        private val unreadAnswers: MutableSet<UUID> = java.util.concurrent.ConcurrentHashMap.newKeySet()
        private val reviewRefreshed = EventSubscribers<ReviewRefreshedCallback>()
        private var dataRefreshedEvent = DataRefreshedEvent()
        private val reviewUnreadCountRefreshed = EventSubscribers<ReviewUnreadCountRefreshedCallback>()
        private var chainRatingRefreshedEvent = ChainRatingRefreshedEvent()

        /** Отзыв, пришедший с сервера (чужой или свой с ответом компании: такой ответ ещё не прочитан). */
        @JvmStatic
        fun addReview(review: ReviewDto) {
            store(review.copy())
            if (review.isMy && !review.answer.isNullOrEmpty()) unreadAnswers += review.uuid
        }

        /** Забыть все отзывы и подписки (между тестами). */
        @JvmStatic
        fun reset() {
            synchronized(reviews) { reviews.clear() }
            unreadAnswers.clear()
            listOf(reviewRefreshed, reviewUnreadCountRefreshed).forEach { it.clear() }
            dataRefreshedEvent = DataRefreshedEvent()
            chainRatingRefreshedEvent = ChainRatingRefreshedEvent()
        }

        private fun store(review: ReviewDto): ReviewDto {
            synchronized(reviews) { reviews[review.uuid] = review }
            refreshed(review.uuid)
            return review.copy()
        }

        private fun refreshed(uuid: UUID) {
            reviewRefreshed.emit { it.onEvent(hashMapOf("uuid" to uuid.toString())) }
            dataRefreshedEvent.emit(HashMap())
        }
    }
}
