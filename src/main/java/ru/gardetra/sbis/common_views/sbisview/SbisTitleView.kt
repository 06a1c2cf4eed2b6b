package ru.gardetra.sbis.common_views.sbisview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заголовок шапки записи: картинка автора, строка заголовка и подзаголовок (скрыт, если пуст).
 */
class SbisTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Картинка автора или получателя; адрес картинки хранится в теге. */
    val imageView = ImageView(context)

    /** Строка заголовка. */
    val titleTextView = SbisTextView(context)

    /** Строка подзаголовка. */
    val subTitleTextView = SbisTextView(context)

    init {
        orientation = HORIZONTAL
        addView(imageView)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleTextView)
            addView(subTitleTextView)
        })
        setNewsTitle(null, "", null)
    }

    /** Показать картинку [imageUrl], заголовок [title] и подзаголовок [subTitle]. */
    fun setNewsTitle(imageUrl: String?, title: CharSequence, subTitle: CharSequence?) {
        imageView.tag = imageUrl
        imageView.visibility = if (imageUrl.isNullOrEmpty()) GONE else VISIBLE
        titleTextView.text = title
        subTitleTextView.text = subTitle
        subTitleTextView.visibility = if (subTitle.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Показать получателей [recipients] через запятую и число скрытых [hiddenCount] с префиксом [hiddenPrefixRes]
     * (например, «Иван Петров +4»).
     */
    fun setNewsTitle(
        imageUrl: String?,
        recipients: List<String>,
        hiddenCount: Int,
        subTitle: CharSequence?,
        @StringRes hiddenPrefixRes: Int
    ) {
        val names = recipients.joinToString(", ")
        val title = if (hiddenCount > 0) "$names ${context.getString(hiddenPrefixRes)}$hiddenCount" else names
        setNewsTitle(imageUrl, title, subTitle)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleTextView.setTextColor(color)
    }

    fun setSubTitleTextColor(@ColorInt color: Int) {
        subTitleTextView.setTextColor(color)
    }
}
