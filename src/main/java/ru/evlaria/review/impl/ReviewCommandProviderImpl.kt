package ru.evlaria.review.impl

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewManager
import ru.gardetra.sbis.reviews.generated.UserReaction
import java.util.UUID

/**
 * Команды отзывов над контроллером отзывов [ReviewManager]; контроллер берётся при первой команде.
 */
internal class ReviewCommandProviderImpl(private val manager: () -> ReviewManager) : ReviewCommandProvider {

    override fun read(uuid: UUID, ido: String?): ReviewDto? = manager().read(uuid, ido?.takeIf { it.isNotEmpty() })

    override fun delete(uuid: UUID): Boolean = manager().delete(uuid)

    override fun setReaction(uuid: UUID, reaction: UserReaction) = manager().setLike(uuid, reaction)
}
