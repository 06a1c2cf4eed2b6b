/*
 * Shows one image view per address in a horizontally scrolling strip, each as wide as the screen.
 * Rows are rebuilt only when the address list changes, and the strip is hidden when it is empty.
 */
package ru.gardetra.sbis.catalog_card.nom.view.images

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Лента изображений номенклатуры: по картинке на адрес, без адресов лента скрыта.
 */
class NomImagesSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * The single child of the scroll view; image views are added to it, never to the scroll view.
     */
    private val container = LinearLayout(context).also {
        it.orientation = LinearLayout.HORIZONTAL
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Показанные адреса изображений. */
    var imagesUrl: List<String> = emptyList()
        /**
         * Changes only through setImagesUrl, so it always equals the list last shown.
         */
        private set

    /** Показать изображения по адресам; null или пустой список скрывают ленту. */
    fun setImagesUrl(urls: List<String>?) {
        val list = urls.orEmpty()
        // An equal list returns early, so repeated binding does not recreate views or reload
        // images.
        if (list == imagesUrl) return
        imagesUrl = list
        container.removeAllViews()
        // Each image is as wide as the screen in pixels and as tall as the strip, so one image
        // fills the width at a time.
        list.forEach { url ->
            container.addView(
                SimpleDraweeView(context).apply { setImageURI(url) },
                LinearLayout.LayoutParams(resources.displayMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT)
            )
        }
        // Visibility is set after the rebuild, so an empty list hides the strip.
        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
