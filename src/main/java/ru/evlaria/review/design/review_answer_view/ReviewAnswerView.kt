package ru.evlaria.review.design.review_answer_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.evlaria.review.design.databinding.ReviewAnswerViewBinding

/**
 * Ответ компании на отзыв. Свёрнутый текст занимает не больше [COLLAPSED_LINES] строк.
 */
class ReviewAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ReviewAnswerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        expandAnswerText(false)
    }

    /**
     * Показать ответ [answer]; без ответа или с пустым текстом блок скрыт.
     * [isMy] и [isAuthorized] - отзыв свой и пользователь вошёл: ответ на свой отзыв читается целиком.
     */
    fun showAnswer(answer: ReviewViewModel.Answer?, isMy: Boolean, isAuthorized: Boolean) {
        binding.reviewViewAnswerText.text = answer?.text.orEmpty()
        visibility = if (answer?.text.isNullOrEmpty()) GONE else VISIBLE
        if (isMy && isAuthorized) expandAnswerText(true)
    }

    /** Развернуть ([isExpanded]) или свернуть текст ответа. */
    fun expandAnswerText(isExpanded: Boolean) {
        binding.reviewViewAnswerText.maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
