package ru.gardetra.sbis.catalog_card.nom.image_selection

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Выбор изображений из галереи или камеры.
 */
interface MediaSelectionFeature {

    /** Контракт экрана выбора изображений: результат - ссылки на выбранные файлы. */
    fun imageSelectionContract(): ActivityResultContract<Unit, List<Uri>>
}
