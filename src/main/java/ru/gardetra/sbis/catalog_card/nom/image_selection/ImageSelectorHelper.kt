package ru.gardetra.sbis.catalog_card.nom.image_selection

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Помощник выбора изображений номенклатуры.
 */
interface ImageSelectorHelper {

    /** Контракт выбора изображений, null - выбор в приложении недоступен. */
    val selectionContract: ActivityResultContract<Unit, List<Uri>>?

    /** Пути к файлам выбранных изображений [uris]; ссылки без файла пропускаются. */
    fun toImagePaths(uris: List<Uri>): List<String>

    /** Текст ошибки, когда ни одно изображение не удалось прочитать. */
    fun noImagesMessage(): String
}
