/*
 * Shows a catalog card as a vertical stack of image, title, subtitle and order button, all created
 * in code. setData applies the card's style first: size rules, paddings and shadow. It then fills
 * the image tag and the texts. Last, it binds the order button from the card's
 * CollectionChangeCount. Taps on the button's plus, minus and main views go straight to that
 * model's callbacks. Each setData call sets every property it touches again, so a reused view
 * shows only the latest card's values.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount
import ru.gardetra.sbis.common_catalog_items_design.databinding.CommonCatalogItemsDesignCartButtonBinding

/**
 * Карточка позиции каталога: изображение, название, подзаголовок и кнопка заказа.
 */
class CatalogCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Изображение (адрес - в [ImageView.getTag]). */
    val imageView = ImageView(context)

    /** Название. */
    val titleView = TextView(context)

    /** Подзаголовок. */
    val subtitleView = TextView(context)

    /**
     * The button layout is inflated into this container, and the container is added as the card's
     * last child.
     */
    private val buttonContainer = FrameLayout(context)

    /** Кнопка заказа. */
    val cartButton: CommonCatalogItemsDesignCartButtonBinding =
        CommonCatalogItemsDesignCartButtonBinding.inflate(LayoutInflater.from(context), buttonContainer)

    /**
     * The children are added in this order, so the card reads top to bottom: image, title,
     * subtitle, order button.
     */
    init {
        orientation = VERTICAL
        addView(imageView)
        addView(titleView)
        addView(subtitleView)
        addView(buttonContainer)
    }

    /** Показать карточку [card]. */
    fun setData(card: CatalogCard) {
        val style = card.style
        // A MinSizeRes only raises minimumWidth. A SizeRes fixes the width in the layout params.
        // If the view has no params yet, it creates RecyclerView params with zero width and
        // wrap-content height.
        when (val width = style.minWidth) {
            is CatalogCardSize.MinSizeRes -> minimumWidth = resources.getDimensionPixelSize(width.res)
            is CatalogCardSize.SizeRes -> layoutParams = (layoutParams ?: RecyclerView.LayoutParams(0, RecyclerView.LayoutParams.WRAP_CONTENT)).apply {
                this.width = resources.getDimensionPixelSize(width.res)
            }
        }
        // Height follows the same rule. When both sizes are SizeRes, the params made for the width
        // are reused here and only their height changes.
        when (val height = style.height) {
            is CatalogCardSize.MinSizeRes -> minimumHeight = resources.getDimensionPixelSize(height.res)
            is CatalogCardSize.SizeRes -> layoutParams = (layoutParams ?: RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, 0)).apply {
                this.height = resources.getDimensionPixelSize(height.res)
            }
        }
        setPadding(style.padding.horizontal, style.padding.vertical, style.padding.horizontal, style.padding.vertical)
        // Shadow depth is half the vertical padding: a vertical padding of 16 px gives elevation
        // 8. Without a shadow it is 0.
        elevation = if (style.withShadow) style.padding.vertical / 2f else 0f
        // The image is at least imageMinDimension pixels on each side.
        imageView.minimumWidth = style.imageMinDimension
        imageView.minimumHeight = style.imageMinDimension
        // This view does not load the picture. It only keeps the URL in the tag.
        imageView.tag = card.imageUrl
        titleView.text = card.title
        // The title gets content padding on top and both sides but none below, so it sits right
        // above the subtitle.
        titleView.setPadding(style.contentPadding.horizontal, style.contentPadding.vertical, style.contentPadding.horizontal, 0)
        subtitleView.text = card.subtitle
        // An empty subtitle is hidden so it takes no space.
        subtitleView.visibility = if (card.subtitle.isEmpty()) View.GONE else View.VISIBLE
        // Subtitle padding goes on the sides and bottom only.
        subtitleView.setPadding(style.subtitlePadding.horizontal, 0, style.subtitlePadding.horizontal, style.subtitlePadding.vertical)
        bindChangeCount(card.changeCount)
    }

    private fun bindChangeCount(model: CollectionChangeCount) = with(cartButton) {
        // The whole button hides when the model says the item cannot be ordered.
        commonCatalogItemsDesignCartButtonMainContainer.visibility = if (model.isContainerVisible) View.VISIBLE else View.GONE
        // The counter and the price are exclusive. When isCountVisible is true, the counter shows
        // and both the price block and the main button hide. Otherwise it is the reverse.
        commonCatalogItemsDesignCartButtonCountContainer.visibility = if (model.isCountVisible) View.VISIBLE else View.GONE
        commonCatalogItemsDesignCartButtonPriceContainer.visibility = if (model.isCountVisible) View.GONE else View.VISIBLE
        commonCatalogItemsDesignCartButtonMainButton.visibility = if (model.isCountVisible) View.GONE else View.VISIBLE
        commonCatalogItemsDesignCartButtonPrice.text = model.priceValue
        // The currency sign follows the fraction after a space: fraction "50" and sign "₽" give
        // "50 ₽". An empty sign adds nothing.
        commonCatalogItemsDesignCartButtonPriceFraction.text =
            if (model.currencySign.isEmpty()) model.priceFraction else model.priceFraction + " " + model.currencySign
        commonCatalogItemsDesignCartButtonCountTitle.text = model.countValue
        commonCatalogItemsDesignCartButtonCountPlus.isEnabled = model.isAddEnabled
        // Both the plus view and the main price button call onIncrease. Tapping the price adds the
        // first unit just as plus adds the next. Listeners are replaced on each bind.
        commonCatalogItemsDesignCartButtonCountPlus.setOnClickListener { model.onIncrease() }
        commonCatalogItemsDesignCartButtonMainButton.setOnClickListener { model.onIncrease() }
        commonCatalogItemsDesignCartButtonCountMinus.setOnClickListener { model.onDecrease() }
    }
}
