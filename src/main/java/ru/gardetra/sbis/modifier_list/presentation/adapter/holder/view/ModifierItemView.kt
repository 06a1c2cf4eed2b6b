/*
 * Lays out one modifier row horizontally: an image, a title stretched over the free width, and a
 * counter. setData applies a ModifierItem. Note rows get an italic title and a hidden counter. The
 * image address is only stored in the view's tag and is not loaded here.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView

/**
 * Строка модификатора: изображение, название и счетчик; примечание показывается курсивом без счетчика.
 */
class ModifierItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Изображение (адрес - в [ImageView.getTag]). */
    val imageView = ImageView(context)

    /** Название. */
    val titleView = TextView(context)

    /** Счетчик количества. */
    val changeCountView = ChangeCountView(context)

    init {
        orientation = HORIZONTAL
        addView(imageView)
        // Zero width with weight 1 lets the title take whatever space the image and counter leave.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(changeCountView)
    }

    /** Показать [item]. */
    fun setData(item: ModifierItem) {
        imageView.visibility = if (item.withImage) View.VISIBLE else View.GONE
        imageView.tag = item.image
        titleView.text = item.title
        titleView.setTypeface(null, if (item.isNote) Typeface.ITALIC else Typeface.NORMAL)
        changeCountView.visibility = if (item.isNote) View.GONE else View.VISIBLE
        changeCountView.setData(item.changeCountViewModel)
        // size sets equal top and bottom padding and keeps the side padding unchanged.
        setPadding(paddingLeft, item.size, paddingRight, item.size)
    }
}
