package ru.gardetra.sbis.reviews.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

@JvmSuppressWildcards
abstract class ReviewManager {
    abstract fun list(f: ReviewFilter): ListResultOfReviewDtoMapOfStringString
    abstract fun refresh(f: ReviewFilter): ListResultOfReviewDtoMapOfStringString
    abstract fun read(uuid: UUID?, ido: String?): ReviewDto?
    abstract fun readAsync(uuid: UUID?, ido: String?): ReviewDto?
    abstract fun create(combinedId: String): ReviewDto
    abstract fun create(groupUuid: UUID, saleId: Long): ReviewDto
    @Throws(ExceptionInvalidReviewUuid::class, ExceptionReviewTextTooLong::class, SbisException::class)
    abstract fun update(review: ReviewDto): ReviewDto
    abstract fun delete(uuid: UUID): Boolean
    abstract fun getReviewUnreadCount(groupUuid: UUID?): Int
    @Throws(ExceptionInvalidReviewUuid::class, SbisException::class)
    abstract fun markAnswerAsRead(uuid: UUID)
    abstract fun chainRating(parentCompanyId: Int, groupUuid: UUID): Float?
    abstract fun isWithoutPublish(groupUuid: UUID): Boolean
    abstract fun reviewRefreshed(): ReviewRefreshedEvent

    abstract fun dataRefreshed(): DataRefreshedEvent

    abstract fun reviewUnreadCountRefreshed(): ReviewUnreadCountRefreshedEvent

    abstract fun chainRatingRefreshed(): ChainRatingRefreshedEvent

    /**
     * Set user reaction
     */
    @Throws(ExceptionInvalidReviewUuid::class, SbisException::class)
    abstract fun setLike(uuid: UUID, reaction: UserReaction)

    companion object {
        @JvmStatic
        external fun instance(): ReviewManager
    }

    class CppProxy: ReviewManager {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroy = destroyed.getAndSet(true)
            if (!destroy) {
                nativeDestroy(this.nativeRef)
            }
        }

        override fun list(f: ReviewFilter): ListResultOfReviewDtoMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }
        override fun refresh(f: ReviewFilter): ListResultOfReviewDtoMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }
        override fun read(uuid: UUID?, ido: String?): ReviewDto? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, uuid, ido)
        }
        override fun readAsync(uuid: UUID?, ido: String?): ReviewDto? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readAsync(this.nativeRef, uuid, ido)
        }
        override fun create(combinedId: String): ReviewDto {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, combinedId)
        }
        override fun create(groupUuid: UUID, saleId: Long): ReviewDto {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, groupUuid, saleId)
        }
        override fun update(review: ReviewDto): ReviewDto {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, review)
        }
        override fun delete(uuid: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, uuid)
        }
        override fun getReviewUnreadCount(groupUuid: UUID?): Int {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReviewUnreadCount(this.nativeRef, groupUuid)
        }
        override fun markAnswerAsRead(uuid: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_markAnswerAsRead(this.nativeRef, uuid)
        }
        override fun chainRating(parentCompanyId: Int, groupUuid: UUID): Float? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_chainRating(this.nativeRef, parentCompanyId, groupUuid)
        }
        override fun isWithoutPublish(groupUuid: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isWithoutPublish(this.nativeRef, groupUuid)
        }
        override fun reviewRefreshed(): ReviewRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reviewRefreshed(this.nativeRef)
        }
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        override fun reviewUnreadCountRefreshed(): ReviewUnreadCountRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reviewUnreadCountRefreshed(this.nativeRef)
        }
        override fun chainRatingRefreshed(): ChainRatingRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_chainRatingRefreshed(this.nativeRef)
        }
        override fun setLike(uuid: UUID, reaction: UserReaction) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setLike(this.nativeRef, uuid, reaction)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(_nativeRef: Long, f: ReviewFilter): ListResultOfReviewDtoMapOfStringString
        private external fun native_refresh(_nativeRef: Long, f: ReviewFilter): ListResultOfReviewDtoMapOfStringString
        private external fun native_read(_nativeRef: Long, uuid: UUID?, ido: String?): ReviewDto?
        private external fun native_readAsync(_nativeRef: Long, uuid: UUID?, ido: String?): ReviewDto?
        private external fun native_create(_nativeRef: Long, combinedId: String): ReviewDto
        private external fun native_create(_nativeRef: Long, groupUuid: UUID, saleId: Long): ReviewDto
        private external fun native_update(_nativeRef: Long, review: ReviewDto): ReviewDto
        private external fun native_delete(_nativeRef: Long, uuid: UUID): Boolean
        private external fun native_getReviewUnreadCount(_nativeRef: Long, groupUuid: UUID?): Int
        private external fun native_markAnswerAsRead(_nativeRef: Long, uuid: UUID)
        private external fun native_chainRating(_nativeRef: Long, parentCompanyId: Int, groupUuid: UUID): Float?
        private external fun native_isWithoutPublish(_nativeRef: Long, groupUuid: UUID): Boolean
        private external fun native_reviewRefreshed(_nativeRef: Long): ReviewRefreshedEvent
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        private external fun native_reviewUnreadCountRefreshed(_nativeRef: Long): ReviewUnreadCountRefreshedEvent
        private external fun native_chainRatingRefreshed(_nativeRef: Long): ChainRatingRefreshedEvent
        private external fun native_setLike(_nativeRef: Long, uuid: UUID, reaction: UserReaction)
    }
}
