package ru.gardetra.sbis.catalog_card.nom.viewer

import android.content.Context
import android.content.Intent

/**
 * Фабрика экрана просмотра изображений номенклатуры слайдером.
 */
fun interface ViewerSliderIntentFactory {

    /** Интент просмотра изображений [imageUrls], начиная с [position]. */
    fun createIntent(context: Context, imageUrls: List<String>, position: Int): Intent
}
