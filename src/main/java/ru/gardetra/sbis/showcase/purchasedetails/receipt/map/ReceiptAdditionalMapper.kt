package ru.gardetra.sbis.showcase.purchasedetails.receipt.map

import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.R

/**
 * Дополнительные сведения чека: по блоку на каждый кассовый чек покупки с его номером и реквизитами.
 * Под полями - название продавца; нажатие на него открывает юридические сведения ([onLegalInfoClick]).
 */
internal fun Purchase.getBusinessReceiptAdditional(
    resourceProvider: ResourceProvider,
    onLegalInfoClick: () -> Unit
): List<ReceiptAdditional> = receipts.filter { it.number.isNotEmpty() || it.fields.isNotEmpty() }.map { receipt ->
    ReceiptAdditional(
        titleFields = listOfNotNull(
            receipt.number.takeIf { it.isNotEmpty() }?.let {
                resourceProvider.getString(R.string.purchase_details_receipt_mapper_receipt_number) to it
            }
        ),
        commonFields = receipt.fields,
        companyName = companyName,
        onCompanyNameClick = onLegalInfoClick
    )
}
