/*
 * Shows a cart line as a 48 dp image on the left and a column on the right. The column holds two
 * subtitle slots around the title, modifier rows, a struck-through base price and a counter.
 * setData fills everything from a CatalogItemModel.CartItem. It picks which subtitle slot is
 * visible, hands the counter model to ChangeCountView, and rebuilds the modifier rows from
 * scratch. A reused view therefore shows only the current item's modifiers.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize

/**
 * Позиция корзины: изображение, название, подзаголовок сверху или снизу, модификаторы, старая цена и счетчик.
 */
class CartItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Изображение позиции (адрес - в [ImageView.getTag]). */
    val imageView = ImageView(context)

    /** Подзаголовок над названием. */
    val topSubtitleView = TextView(context)

    /** Название. */
    val titleView = TextView(context)

    /** Подзаголовок под названием. */
    val bottomSubtitleView = TextView(context)

    /** Строки модификаторов. */
    val modifiersView = LinearLayout(context).apply { orientation = VERTICAL }

    /** Старая (базовая) цена, зачеркнутая. */
    val basePriceView = TextView(context).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

    /** Счетчик количества с ценой. */
    val changeCountView = ChangeCountView(context)

    init {
        // Every cart item view gets the same fixed id.
        id = R.id.common_catalog_items_design_catalog_item
        orientation = HORIZONTAL
        // The image is 48 dp square, converted by getSize. At density 2.0 that is 96 px.
        addView(imageView, LayoutParams(getSize(48), getSize(48)))
        // The column takes all remaining width through zero width and weight 1.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(topSubtitleView)
            addView(titleView)
            addView(bottomSubtitleView)
            addView(modifiersView)
            addView(basePriceView)
            addView(changeCountView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Показать позицию [model]. */
    fun setData(model: CatalogItemModel.CartItem) {
        visibility = if (model.isVisible) View.VISIBLE else View.GONE
        // The image shows only when the model asks for it and has a non-empty URL.
        imageView.visibility = if (model.withImage && model.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
        imageView.tag = model.imageUrl
        titleView.text = model.title
        // Both subtitle views get the same text. subtitlePositionType decides which one is
        // visible, and NONE hides both.
        topSubtitleView.text = model.subtitle
        bottomSubtitleView.text = model.subtitle
        topSubtitleView.visibility = visibleIf(model.subtitlePositionType == CartItemSubtitlePositionType.TOP)
        bottomSubtitleView.visibility = visibleIf(model.subtitlePositionType == CartItemSubtitlePositionType.BOTTOM)
        basePriceView.text = model.basePrice
        basePriceView.visibility = visibleIf(model.basePriceVisible)
        changeCountView.setData(model.changeCount)
        // Old rows are removed before rebuilding, otherwise rows from earlier binds would pile up.
        modifiersView.removeAllViews()
        model.modifierList.forEach { modifier ->
            modifiersView.addView(TextView(context).apply { text = modifier.rowText() })
        }
    }

    /**
     * A row is the title, then " × count" when the count exceeds 1, then the price when shown and
     * nonzero. Title "Cheese" with count 2 and no price gives "Cheese × 2". A count of 1 or less
     * shows no multiplier.
     */
    private fun ModifierItemData.rowText(): String = buildString {
        append(title)
        if (count > 1) append(" × ").append(count)
        if (shouldShowFullPrice && price.signum() != 0) append("  ").append(formatFloor(price)).append(formatFractionWithDot(price))
    }

    /**
     * Hidden views use GONE, so they free their space in the column.
     */
    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
