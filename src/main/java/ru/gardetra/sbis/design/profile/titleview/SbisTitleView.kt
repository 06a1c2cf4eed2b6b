/*
 * Stacks a title over a subtitle in a vertical layout, and both properties read from and write to
 * the child text views directly. Only the subtitle setter changes visibility: null or empty text
 * hides the row. init assigns null through that setter, so a new view shows only the title row.
 */
package ru.gardetra.sbis.design.profile.titleview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заголовок шапки: строка заголовка и под ней подзаголовок (скрыт, если пуст).
 */
class SbisTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = SbisTextView(context)
    private val subtitleView = SbisTextView(context)

    /** Заголовок. */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /** Подзаголовок; пустой не показывается. */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // isNullOrEmpty does not trim, so "" hides the row but " " keeps it visible.
            subtitleView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        // Uses the setter rather than the text view, so the subtitle starts GONE.
        subtitle = null
    }
}
