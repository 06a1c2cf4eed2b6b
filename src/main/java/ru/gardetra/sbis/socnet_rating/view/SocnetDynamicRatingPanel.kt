/*
 * Shows a record's rating as a views-count text and an estimate button in one horizontal row. Both
 * start hidden. setRating stores the data and shows the count only when the data has views. The
 * button is shown only through setShowEstimationButton, which setRating never touches.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Панель рейтинга записи: число просмотров и кнопка оценки.
 */
class SocnetDynamicRatingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Число просмотров; без просмотров скрыто. */
    val viewsCountView = SbisTextView(context)

    /** Кнопка оценки. */
    val estimationButton = Button(context).apply { setText(R.string.socnet_rating_estimate) }

    /** Показанные данные рейтинга. */
    var rating: SocnetRatingData? = null
        /**
         * Only setRating changes this, so it always matches the text shown.
         */
        private set

    init {
        orientation = HORIZONTAL
        addView(viewsCountView)
        addView(estimationButton)
        // The button stays hidden until a caller shows it.
        setShowEstimationButton(false)
        viewsCountView.visibility = GONE
    }

    fun setShowEstimationButton(show: Boolean) {
        estimationButton.visibility = if (show) VISIBLE else GONE
    }

    fun setRating(data: SocnetRatingData) {
        rating = data
        // The raw number is written even when it stays hidden, for example 0 becomes "0".
        viewsCountView.text = data.viewsCount.toString()
        viewsCountView.visibility = if (data.hasViews()) VISIBLE else GONE
    }
}
