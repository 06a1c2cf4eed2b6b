package ru.evlaria.review.design.review_answer_view

import ru.gardetra.sbis.reviews.generated.UserReaction
import java.util.Date
import java.util.UUID

/**
 * Отзыв для показа в списке и карточке.
 *
 * @property uuid идентификатор
 * @property author автор
 * @property rating оценка, 1..5
 * @property text текст
 * @property date дата; null - неизвестна
 * @property answer ответ компании; пустой текст - ответа нет
 * @property reactions оценки отзыва пользователями
 * @property isMy отзыв оставил текущий пользователь
 * @property ido внешний идентификатор отзыва в облаке; пустой - нет
 * @property company компания, о которой отзыв
 * @property complaint претензия по отзыву; null - нет
 * @property visibility кому виден отзыв
 * @property purchase покупка, к которой оставлен отзыв; [PurchaseReview.stub] - без покупки
 * @property attachments имена вложений
 * @property actions доступные пользователю действия над отзывом
 */
data class ReviewViewModel(
    val uuid: UUID,
    val author: Author,
    val rating: Int,
    val text: String,
    val date: Date?,
    val answer: Answer = Answer(),
    val reactions: Reactions = Reactions(),
    val isMy: Boolean = false,
    val ido: String = "",
    val company: Company = Company(),
    val complaint: Complaint? = null,
    val visibility: Visibility = Visibility.PUBLIC,
    val purchase: PurchaseReview = PurchaseReview.stub(),
    val attachments: List<String> = emptyList(),
    val actions: List<Action> = emptyList()
) {

    /** Автор отзыва. */
    data class Author(val name: String, val imageUrl: String = "")

    /** Ответ компании. */
    data class Answer(val text: String = "", val date: Date? = null)

    /**
     * Оценки отзыва.
     *
     * @property myReaction оценка текущего пользователя
     */
    data class Reactions(
        val likes: Int = 0,
        val dislikes: Int = 0,
        val myReaction: UserReaction = UserReaction.NONE
    )

    /**
     * Компания отзыва.
     *
     * @property bannerColor цвет шапки компании; null - не задан
     * @property headerStyle код оформления шапки
     * @property categoryIcon имя иконки категории
     */
    data class Company(
        val uuid: UUID? = null,
        val name: String = "",
        val address: String = "",
        val imageUrl: String = "",
        val categoryIcon: String? = null,
        val bannerColor: Int? = null,
        val headerStyle: Int = 0
    )

    /**
     * Претензия по отзыву.
     *
     * @property isRejected претензия отклонена
     * @property text текст решения по претензии
     */
    data class Complaint(val isRejected: Boolean, val text: String = "")

    /** Действие над отзывом. */
    enum class Action {
        /** Пожаловаться. */
        REPORT,
        /** Изменить свой отзыв. */
        EDIT,
        /** Удалить свой отзыв. */
        REMOVE,
        /** Скрыть отзыв. */
        HIDE
    }
}
