/*
 * Adapts image selection to the card: the contract comes from the optional media feature, each Uri
 * is resolved to a file path, and the error text comes from resources.
 */
package ru.gardetra.sbis.catalog_card.nom.image_selection

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Реализация [ImageSelectorHelper] поверх фичи выбора медиа.
 */
class ImageSelectorHelperImpl(
    private val fileUriUtil: FileUriUtil,
    private val mediaSelectionFeature: MediaSelectionFeature?,
    private val resourceProvider: ResourceProvider
) : ImageSelectorHelper {

    /**
     * Asked of the feature on every read; it is null when no feature was supplied.
     */
    override val selectionContract: ActivityResultContract<Unit, List<Uri>>?
        get() = mediaSelectionFeature?.imageSelectionContract()

    /**
     * Uris that resolve to no file are dropped, so three Uris with one unreadable give two paths,
     * and an empty list gives an empty list.
     */
    override fun toImagePaths(uris: List<Uri>): List<String> =
        uris.mapNotNull { fileUriUtil.getFileFromUri(it)?.absolutePath }

    override fun noImagesMessage(): String = resourceProvider.getString(R.string.catalog_card_no_images)
}
