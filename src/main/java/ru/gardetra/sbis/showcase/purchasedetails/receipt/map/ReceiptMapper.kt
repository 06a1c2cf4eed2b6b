/*
 * Converts a Purchase into the ReceiptData model that the receipt screen renders, in a single
 * constructor call in toBusinessReceipt. Each field comes from a private helper that reads the
 * purchase and, for text and colours, the ResourceProvider. The click callbacks are passed through
 * unchanged into the worker, the positions and the additional list. hasDifferentToPaySum feeds
 * hideAmount, the payment comment and toPaySum. Because of that, the "to pay" note and a separate
 * to-pay amount never appear together.
 */
package ru.gardetra.sbis.showcase.purchasedetails.receipt.map

import android.annotation.SuppressLint

import java.math.BigDecimal
import java.util.Locale

import kotlin.math.abs

import ru.obnera.design.helper.AppColorHelper
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDiscountCardInfo
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.ReceiptPaymentMethod
import ru.obnera.models.model.Tips
import ru.obnera.models.model.isCanceled
import ru.obnera.models.model.isNotEmpty as isOrderStatusNotEmpty
import ru.gardetra.sbis.business.business_decl.receipt.model.HeaderData
import ru.gardetra.sbis.business.business_decl.receipt.model.OperationType
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.business_decl.receipt.model.StatusData
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.common.util.NumberFormatUtils
import ru.gardetra.sbis.common.util.formatWithDot
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.ColorHelper
import ru.gardetra.sbis.design.utils.extentions.isNil
import ru.gardetra.sbis.design.utils.extentions.isNotEmpty
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.showcase.purchasedetails.R

/**
 * Функция преобразования чека ([Purchase]) [Purchase] в чек бизнес-декларации ([ReceiptData]).
 */
fun Purchase.toBusinessReceipt(
    resourceProvider: ResourceProvider,
    onPurchaseItemClick: (PurchaseData) -> Unit,
    onWorkerClick: () -> Unit,
    onLegalInfoClick: () -> Unit
): ReceiptData =
    ReceiptData(
        documentName = "",
        headerData = HeaderData(companyName = companyName),
        documentType = ReceiptData.DocumentType.CHECK,
        operationType = OperationType.INCOMING,
        date = date,
        correctionType = ReceiptData.CorrectionType.INDEPENDENT,
        correctionDocName = "", correctionDocNumber = "", correctionDocDate = "",
        worker = getWorker(onWorkerClick),
        imageType = detectImageType(),
        receiptPositions = items.mapToPurchaseDataList(
            detectImageType(),
            if (canViewItemsDetails) PurchaseData.ClickableType.CLICKABLE else PurchaseData.ClickableType.NOT_CLICKABLE,
            onPurchaseItemClick
        ),
        additionalList = getBusinessReceiptAdditional(resourceProvider, onLegalInfoClick),
        status = getStatus(),
        paymentType = getPaymentType(),
        amount = sum.toDouble(),
        hideAmount = !canShowSum && !hasDifferentToPaySum() && toPay.isNil,
        amountWithoutDiscount = getAmountWithoutDiscount(),
        toPaySum = getToPaySum(),
        paymentComment = getPaymentComment(resourceProvider),
        commentShort = shortComment,
        address = shortDeliveryAddress,
        useMultipleDiscounts = true,
        discounts = discountList.filter { it.value.compareTo(BigDecimal.ZERO) > 0 }
            .map { it.name to it.value.toDouble() },
        paymentTextColor = getPaymentTextColor(resourceProvider),
        paymentCommentTextColor = getPaymentCommentTextColor(resourceProvider),
        certificateSum = getCertificateSum(certSum, resourceProvider),
        bonus = discountCardInfo.getBonus(resourceProvider)
    )

/**
 * Suppressed because the position is title-cased with Locale.getDefault(). Since && binds tighter
 * than ||, the worker block is empty when both names are empty, or when the purchase is a food
 * delivery without real tips.
 */
@SuppressLint("DefaultLocale")
private fun Purchase.getWorker(onWorkerClick: () -> Unit): WorkerData {
    val employee = this.employee
    // Tips.isNotStub decides both the food-delivery cut-off and whether a tips block is attached
    // below.
    val hasTips = Tips.isNotStub(tips)
    return if (employee.surname.isEmpty() && employee.name.isEmpty() ||
        type == PurchaseType.FOOD_DELIVERY && !hasTips
    ) {
        WorkerData.empty()
    } else {
        // Example: surname "Ivanova" and name "Anna" give "Ivanova Anna" for a beauty salon
        // booking and "Anna" for any other type. With only one part present, that part is used.
        var workerSurname = when {
            employee.surname.isNotEmpty() && employee.name.isNotEmpty() -> {
                when (type) {
                    PurchaseType.BEAUTY_SALON_BOOKING -> "${employee.surname} ${employee.name}"
                    else -> employee.name
                }
            }
            employee.surname.isNotEmpty() -> employee.surname
            else -> employee.name
        }
        // Capitalizes the first character and appends a trailing space, so "master" becomes
        // "Master ". An empty position yields a single space.
        val workerPosition = if (employee.position.isNotEmpty()) {
            "${employee.position.replaceFirstChar { 
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" 
            }} "
        } else
            "${employee.position} "
        // The initials stub is built from the same displayed name, so a salon booking gets
        // initials from surname and name, while other types use only the name.
        WorkerData(
            workerImage = employee.imageUrl,
            fullName = workerSurname,
            workerPosition = workerPosition,
            onWorkerClickAction = onWorkerClick,
            tips = tips.takeIf { hasTips }?.let { WorkerData.Tips(it.percent, it.sum.toDouble(), it.comment) },
            workerStubData = InitialsStubData.InitialsHelper.createByFullName(workerSurname)
        )
    }
}

/**
 * Builds the bonus line from the accrued and the spent amounts, each formatted with
 * NumberFormatUtils.priceFormat. The result is an empty string when neither passes its isNotNil
 * check.
 */
private fun PurchaseDiscountCardInfo.getBonus(resourceProvider: ResourceProvider): String {
    var result = ""
    if (bonusAccrued.isNotNil) {
        result += resourceProvider.getString(
            R.string.purchase_details_receipt_mapper_was_accrued,
            NumberFormatUtils.priceFormat.format(bonusAccrued)
        )
    }
    // bonusesSpent is checked and printed through abs, so a negative value is shown as a positive
    // debited amount.
    if (abs(bonusesSpent).isNotNil) {
        // The two-space separator is added only after an accrued part, so the debited text never
        // starts with spaces.
        if (result.isNotBlank()) {
            result += "  "
        }
        result += resourceProvider.getString(
            R.string.purchase_details_receipt_mapper_was_debited,
            NumberFormatUtils.priceFormat.format(abs(bonusesSpent))
        )
    }
    return result
}

/**
 * Формирует строку скидки по сертификату.
 */
private fun getCertificateSum(certSum: BigDecimal, resourceProvider: ResourceProvider): String {
    // When certSum fails isNotNil, the certificate line is an empty string rather than a formatted
    // zero.
    return if (certSum.isNotNil) {
        resourceProvider.getString(R.string.purchase_details_receipt_mapper_certificate_sum, certSum.formatWithDot())
    } else {
        ""
    }
}

/**
 * Формирует примечание к блоку итоговых платежей <br/>
 * в чеке бизнес-декларации [ReceiptData.paymentComment].
 *
 * @return значение примечания к платежам.
 */
private fun Purchase.getPaymentComment(resourceProvider: ResourceProvider): String =
    when {
        isRefund -> {
            // заголовок "возврат" для возвратных операций
            resourceProvider.getString(R.string.purchase_details_receipt_mapper_comment_is_refund)
        }
        // A refund takes precedence. The "to pay" note appears only when toPay is set and equals
        // sum; when they differ, the amount is passed as toPaySum instead.
        toPay.isNotNil && !hasDifferentToPaySum() -> {
            // заголовок "к оплате"
            resourceProvider.getString(R.string.purchase_details_receipt_mapper_to_pay)
        }
        else -> {
            ""
        }
    }

/**
 * Формирует цвет текста примечаний к блоку итоговых платежей <br/>
 * в чеке бизнес-декларации [ReceiptData.paymentCommentTextColor].
 *
 * @return значение цвета примечаний к платежам.
 */
private fun Purchase.getPaymentCommentTextColor(resourceProvider: ResourceProvider): Int =
    resourceProvider.getColor(
        when {
            isRefund -> ru.gardetra.sbis.design.R.color.palette_color_gray4
            else -> ru.gardetra.sbis.design.R.color.text_color_black_3
        }
    )

/**
 * Формирует цвет текста итоговых платежей в чеке бизнес-декларации [ReceiptData.paymentTextColor].
 *
 * @return значение цвета итоговых платежей.
 */
private fun Purchase.getPaymentTextColor(resourceProvider: ResourceProvider): Int =
    when {
        // Branch order matters: a refunded purchase stays gray even if its order is canceled. Only
        // the remaining purchases get the app accent colour, which is taken from AppColorHelper
        // rather than from resources.
        isRefund -> resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_gray4)
        order.orderStatus.isCanceled -> resourceProvider.getColor(ru.gardetra.sbis.design.R.color.text_color_black_3)
        else -> AppColorHelper.getAppAccentColor()
    }

private fun Purchase.detectImageType(): ReceiptData.ImageType {
    // Images are shown only when there are items and they are not hidden. The same result sets
    // both the receipt image type and each position's image type.
    val hasImages = items.isNotEmpty() && !hideItemImages
    return if (hasImages) ReceiptData.ImageType.CIRCLE else ReceiptData.ImageType.NO_IMAGE
}

private fun Purchase.getStatus(): StatusData {
    // Refunds never show an order status, even when the order carries one.
    return if (isRefund) {
        StatusData.empty()
    } else {
        val orderStatus = order.orderStatus
        if (orderStatus.isOrderStatusNotEmpty) {
            // The strike line is drawn only for canceled statuses. Other non-empty statuses show
            // just the title, colour and icon.
            StatusData(
                title = orderStatus.statusText,
                color = ColorHelper.parse(orderStatus.statusColor),
                icon = IconHelper.getIcon(orderStatus.statusIcon),
                showLine = order.orderStatus.isCanceled
            )
        } else {
            StatusData.empty()
        }
    }
}

private fun Purchase.getAmountWithoutDiscount(): Double {
    // A result of 0.0 stands for "no separate pre-discount amount". Example: sumWithoutDiscount
    // 500 and sum 450 give 500.0, while 450 and 450 give 0.0.
    return if (hasDifferentAmountWithoutDiscountAndSum()) {
        sumWithoutDiscount.toDouble()
    } else {
        0.0
    }
}

/**
 * Both conditions are needed: sumWithoutDiscount must be non-empty, and the absolute difference
 * from sum must pass isNotNil.
 */
private fun Purchase.hasDifferentAmountWithoutDiscountAndSum(): Boolean =
    sumWithoutDiscount.isNotEmpty && abs((sumWithoutDiscount - sum).toDouble()).isNotNil

private fun Purchase.getToPaySum(): Double {
    // Returns 0.0 when toPay equals sum or is unset, which leaves the amount to the payment
    // comment instead.
    return if (hasDifferentToPaySum()) {
        toPay.toDouble()
    } else {
        0.0
    }
}

/**
 * Example: toPay 150 and sum 120 give true, so toPaySum is 150.0; toPay 120 and sum 120 give
 * false.
 */
private fun Purchase.hasDifferentToPaySum(): Boolean =
    toPay.isNotNil && abs((toPay - sum).toDouble()).isNotNil

private fun Purchase.getPaymentType(): ReceiptData.PaymentType {
    // Collecting into a set merges repeated methods across all receipts, so cash paid in two
    // receipts counts once. Prepayment, postpayment and provision payments are filtered out before
    // mapping.
    val paymentTypes = receipts.flatMapTo(mutableSetOf()) { receipt ->
        // учитываются только оплаты через банковский терминал, наличными и в счёт зарплаты
        receipt.payments.filter {
            it.type == ReceiptPaymentMethod.BANK_SUM ||
                it.type == ReceiptPaymentMethod.CASH_SUM ||
                it.type == ReceiptPaymentMethod.SALARY_SUM
        }.map { payment -> payment.type.mapToPaymentType() }
    }
    // Example: cash plus bank terminal gives MIXED_PAYMENT, and cash alone gives CASH. No
    // qualifying payments at all gives NO_MONEY.
    return when {
        paymentTypes.size > 1 -> ReceiptData.PaymentType.MIXED_PAYMENT
        paymentTypes.size == 1 -> paymentTypes.first()
        else -> ReceiptData.PaymentType.NO_MONEY
    }
}

private fun ReceiptPaymentMethod.mapToPaymentType(): ReceiptData.PaymentType {
    // The when is used as an expression over an enum, so it must cover every ReceiptPaymentMethod
    // constant. Adding a constant will not compile until a branch is added here.
    return when (this) {
        ReceiptPaymentMethod.BANK_SUM -> ReceiptData.PaymentType.BANK_TERMINAL
        ReceiptPaymentMethod.CASH_SUM -> ReceiptData.PaymentType.CASH
        ReceiptPaymentMethod.PRE_PAY_SUM -> ReceiptData.PaymentType.ADVANCE
        ReceiptPaymentMethod.POST_PAY_SUM -> ReceiptData.PaymentType.CREDIT
        ReceiptPaymentMethod.SALARY_SUM -> ReceiptData.PaymentType.SALARY
        ReceiptPaymentMethod.PROVISION_SUM -> ReceiptData.PaymentType.NO_MONEY
    }
}
