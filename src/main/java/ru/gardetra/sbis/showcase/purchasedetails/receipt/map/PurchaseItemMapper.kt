package ru.gardetra.sbis.showcase.purchasedetails.receipt.map

import ru.obnera.models.model.PurchaseItem
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData

/**
 * Позиции покупки как строки чека: с изображением, если чек их показывает, и нажатием на строку.
 */
internal fun List<PurchaseItem>.mapToPurchaseDataList(
    imageType: ReceiptData.ImageType,
    clickableType: PurchaseData.ClickableType,
    onItemClick: (PurchaseData) -> Unit
): List<PurchaseData> = map { item ->
    PurchaseData(
        positionId = item.id,
        receiptId = "",
        nomenclatureUuid = item.id,
        nomenclatureCode = "",
        productName = item.name,
        productAmount = item.count,
        productUnit = item.unit,
        unitPrice = item.price.toDouble(),
        checkPrice = item.sum.toDouble(),
        totalPrice = item.sum.toDouble(),
        returnDate = "",
        manualDiscount = false,
        displayType = PurchaseData.DisplayType.SINGLE_ITEM,
        customClickAction = onItemClick.takeIf { clickableType == PurchaseData.ClickableType.CLICKABLE },
        imageUrl = if (imageType == ReceiptData.ImageType.NO_IMAGE) "" else item.imageUrl,
        imageType = imageType,
        clickableType = clickableType
    )
}
