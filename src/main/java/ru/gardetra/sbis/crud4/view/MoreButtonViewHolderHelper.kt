/*
 * Builds and binds the list cell for a "more" control. createViewHolder wraps a single icon text
 * view in a clickable frame, and bindToViewHolder sets a click listener on that frame's first
 * child, which passes the bound Long to actionDelegate.expandFolderClick.
 */
package ru.gardetra.sbis.crud4.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.service.DecoratedProtocol

/**
 * Вспомогательный класс, задающий поведение списка для отображения кнопки "ещё" в списке на слое представления.
 * @param actionDelegate делегат, получающий нажатие на кнопку
 */

class MoreButtonViewHolderHelper<SOURCE_ITEM : DecoratedProtocol<IDENTIFIER>, IDENTIFIER>(val actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>) : ViewHolderHelper<Long> {
    /**
     * Текстовое поле последней созданной ячейки.
     */
    lateinit var textView : SbisTextView

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
        // The frame becomes the holder's itemView, and bindToViewHolder casts it to ViewGroup and
        // reads child 0, so the text view must stay its first child.
        return object : RecyclerView.ViewHolder(FrameLayout(parentView.context).apply {
            isClickable = true
            addView(SbisTextView(context).apply {
                isClickable = true
                // The icon typeface draws the more-icon string resource as a glyph rather than as
                // letters.
                typeface = TypefaceManager.getSbisMobileIconTypeface(this.context)
                setTextColor(IconColor.DEFAULT.getValue(this.context))
                setText(R.string.design_mobile_icon_more)
                gravity = Gravity.CENTER_HORIZONTAL
                // Each new holder overwrites this reference, so it points only at the most
                // recently created cell.
                textView = this
            })
        }) {}
    }

    /** @SelfDocumented */
    override fun bindToViewHolder(data: Long, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as ViewGroup).getChildAt(0).setOnClickListener { actionDelegate.expandFolderClick(data) }
    }
}
