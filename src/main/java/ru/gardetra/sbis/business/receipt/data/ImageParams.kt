package ru.gardetra.sbis.business.receipt.data

import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData

/**
 * Параметры, которые используются при отображении изображений.
 *
 * @param imageType тип изображения.
 * @param url URL по которому будет загружено изображение.
 * @param iconText буквенное представление, которое будет выводиться как заглушка вместо изображения.
 */
data class ImageParams(
    val imageType: ReceiptData.ImageType,
    val url: String = "",
    val iconText: String = ""
) {
    /**
     * Any type except NO_IMAGE counts as an image, even when url is empty.
     */
    val isImage: Boolean
        get() = imageType != ReceiptData.ImageType.NO_IMAGE

    val isCircularImage: Boolean
        get() = imageType == ReceiptData.ImageType.CIRCLE

    /**
     * True only for CIRCLE with non-empty iconText; other types never show the text placeholder.
     */
    val hasImageTextIcon: Boolean
        get() = imageType == ReceiptData.ImageType.CIRCLE && iconText.isNotEmpty()
}
