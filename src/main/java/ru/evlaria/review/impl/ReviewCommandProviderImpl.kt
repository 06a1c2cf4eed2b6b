/*
 * Implements review commands by calling ReviewManager, which is obtained from the lambda on every
 * command. Create and update both end in the manager's update, so the returned ReviewDto is what
 * the manager saved.
 */
package ru.evlaria.review.impl

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.reviews.generated.ReviewManager
import ru.gardetra.sbis.reviews.generated.UserReaction
import java.util.UUID

/**
 * Команды отзывов над контроллером отзывов [ReviewManager]; контроллер берётся при первой команде.
 */
internal class ReviewCommandProviderImpl(private val manager: () -> ReviewManager) : ReviewCommandProvider {

    /**
     * An empty ido is passed as null, so an empty string and null look the same to the manager.
     */
    override fun read(uuid: UUID, ido: String?): ReviewDto? = manager().read(uuid, ido?.takeIf { it.isNotEmpty() })

    override fun findMyReview(saleId: Long): ReviewDto? =
        manager().list(ReviewFilter().apply { my = true }).result.firstOrNull { it.saleId == saleId }

    /**
     * Creates a blank review for the group and sale, then fills in the rating and text and saves
     * it with a second call.
     */
    override fun create(groupUuid: UUID, saleId: Long, rating: Int, text: String): ReviewDto = manager().run {
        update(create(groupUuid, saleId).apply {
            this.rating = rating
            this.text = text
        })
    }

    override fun update(uuid: UUID, rating: Int, text: String): ReviewDto = manager().run {
        // Throws IllegalStateException when the review is not found by uuid alone.
        update(checkNotNull(read(uuid, null)) { "Review $uuid is not found" }.apply {
            this.rating = rating
            this.text = text
        })
    }

    override fun delete(uuid: UUID): Boolean = manager().delete(uuid)

    override fun setReaction(uuid: UUID, reaction: UserReaction) = manager().setLike(uuid, reaction)
}
