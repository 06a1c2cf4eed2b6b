/*
 * Mutable review record: identifier, text, rating, reply and reactions, plus card fields for
 * author, dates, company, sale, attachments and visibility. Every field has a default, so an empty
 * instance can be built and then filled field by field.
 */
package ru.gardetra.sbis.reviews.generated

import java.util.Date
import java.util.UUID

/**
 * Отзыв.
 *
 * Поля после [reactions] - для карточки отзыва: автор, даты, компания, покупка, вложения, видимость.
 */
data class ReviewDto(
    var uuid: UUID = UUID(0L, 0L),
    var text: String? = null,
    var rating: Int = 0,
    var answer: String? = null,
    var reactions: UserReactions = UserReactions(),
    var ido: String? = null,
    var authorName: String? = null,
    var date: Date? = null,
    var answerDate: Date? = null,
    var isMy: Boolean = false,
    var companyUuid: UUID? = null,
    var companyName: String? = null,
    var companyAddress: String? = null,
    var companyImageUrl: String? = null,
    var saleId: Long = 0L,
    var saleDate: Date? = null,
    var saleSum: Double = 0.0,
    var attachments: ArrayList<String> = ArrayList(),
    var isPublished: Boolean = true,
    var isHidden: Boolean = false,
    var complaintRejected: Boolean? = null,
    var complaintText: String? = null
) {
    /**
     * Prints only the first five fields, so author, company, sale, attachment and visibility
     * values never show up in this string.
     */
    override fun toString(): String = "ReviewDto{uuid=$uuid,text=$text,rating=$rating,answer=$answer,reactions=$reactions}"
}
