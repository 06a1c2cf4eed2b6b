package ru.gardetra.sbis.business.business_decl.receipt.model

import androidx.annotation.StyleRes

/**
 * Набор данных, используемый для отображения позиции в блоке "Покупки" в чеке.
 */
data class PurchaseData(
    val positionId: String,
    val receiptId: String,
    val nomenclatureUuid: String,
    val nomenclatureCode: String,
    val productName: String,
    val specifications: String = "",
    val productAmount: Double,
    val productUnit: String,
    val unitPrice: Double,
    val checkPrice: Double,
    val totalPrice: Double,
    val discountCause: DiscountCause = DiscountCause.NO_CAUSE,
    val discountPercent: Double? = null,
    val discountAmount: Double? = null,
    val returnCount: Double? = null,
    val returnDate: String,
    val manualDiscount: Boolean,
    val discountHasApplied: Boolean? = null,
    val folder: String = "",
    val displayType: DisplayType,
    val isValidForDetails: Boolean = true,
    val isPriceWithKopecks: Boolean = true,
    val customClickAction: ((PurchaseData) -> Unit)? = null,
    val imageUrl: String = "",
    val imageIconText: String = "",
    val imageType: ReceiptData.ImageType = ReceiptData.ImageType.NO_IMAGE,
    val clickableType: ClickableType = ClickableType.GLOBAL,
    val returns: List<PurchaseReturn> = emptyList(),
    @StyleRes
    val kopecksStyle: Int = NO_KOPECKS_STYLE,
    val hidePrice: Boolean = false,
) {
    /**
     * Default of kopecksStyle. -1 is a marker meaning no style was given, not a style resource id,
     * so it should not be applied as a style.
     */
    companion object {
        /**
         * Стиль по умолчанию для отображения копеек.
         */
        const val NO_KOPECKS_STYLE = -1
    }

    /**
     * Причина скидки на товар в позиции.
     */
    enum class DiscountCause {
        MANUALLY, // Скидка произведена вручную
        AUTO, // Автоматически вычисляемая скидка
        PROHIBITED, // Скидки запрещены
        /**
         * Default of discountCause when a position is built without one.
         */
        NO_CAUSE, // Скидки не производились
        UNKNOWN // Непредусмотренный (серверный) кейс
    }

    /**
     * Способ отображения элемента.
     */
    enum class DisplayType {
        /**
         * displayType has no default in PurchaseData, so every position must pick one of these
         * values.
         */
        SINGLE_ITEM, // Одиночной строчкой
        FOLDER_ROOT, // Корневой элемент в папке
        FOLDER_ITEM // Элемент нижнего уровня в папке
    }

    /**
     * How a purchase row responds to clicks. GLOBAL is the default of clickableType.
     */
    enum class ClickableType {
        GLOBAL, // Отображение по старому сценарию
        CLICKABLE, // Кликабельная строка
        NOT_CLICKABLE // Некликабельная строка
    }
}
