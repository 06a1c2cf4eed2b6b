package ru.gardetra.sbis.business.business_decl.receipt.model

import java.math.BigDecimal
import java.util.Date

import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

/**
 * Data class for the data, that should be displayed in receipt
 *
 * @param checkNumber - Number of check
 * @param saleId - Id of sale ReceiptDocsStackParams
 * @param documentName - Name of the document (на сумму, будет отображаться перед итоговой суммой в виде "СЕГОДНЯ НА СУММУ")
 * @param documentType - Тип документа
 * @param operationType - Тип операции
 * @param saleCompanyId - ИД фирмы в продажах которой была проведена операция
 * @param date - Дата документа
 * @param headerData - Заголовок чека (магазин)
 * @param status - Статус документа чека
 * @param paymentType - Payment type
 * @param amount - General amount of the money
 * @param hideAmount - Hide the amount zero value
 * @param discountAmount - Amount of the money, that was a discount. Not used if [discounts] not empty
 * @param discountPercent - Частный случай скидки в процентном формате, используется только совместно с [discountAmount]
 * @param paymentComment - Embedded comment for localization string. To separate on two strings set
 * string.format to `\n`. Можно передать зарезервированное значение [Constants.DISABLE_PAYMENT], тогда
 * строка "Оплата" в чеке отображаться не будет
 * @param partialPayment - Partial payment amount
 * @param hasReturn - Flag, that shows, should return comment be displayed in receipt
 * @param returnReasonString - Comment about return
 * @param returnComment - Comment about return
 * @param correctionType - Type of correction for correction check
 * @param correctionDocName - Correction document name
 * @param correctionDocNumber - Correction document number
 * @param correctionDocDate - Correction document date
 * @param taxSystem - Tax system
 * @param tableNumber - Number of table, на котором было совершено обслуживание
 * @param buyer - Покупатель, на чье имя осуществлялась покупка
 * @param bankCard - Пластиковая банковская карта, по которой осуществлялась оплата
 * @param bonus - Бонусы, полученные покупателем за данную покупку
 * @param address - Адрес, по которому осуществлялась доставка продукции
 * @param comment - Коментарий для изменения поведения чека
 * @param commentShort - Короткий коментарий для изменения поведения чека
 * @param shiftNumber - Номер смены чека
 * @param nds10 - Сумма НДС 10%
 * @param nds18 - Сумма НДС 18%
 * @param nds20 - Сумма НДС 20%
 * @param nds110 - Сумма НДС 10/110
 * @param nds118 - Сумма НДС 18/118
 * @param nds120 - Сумма НДС 20/120
 * @param imageType - Тип отображения  изображения (полного)
 * @param receiptPositions - Данный о товарах
 * @param additionalList - Дополнительный данных
 * @param additionalFieldOpenCallback - Вернет true, если последнее дополнительное поле открыто и возможна прокрутка вниз.
 * @param expandedByDefault - Если true, то дополнительная информация будет сразу раскрыта
 * @param loadingCompleteCallback - Коллбэк для уведомления о полной отрисовке всех данных
 * @param discounts - Данный о скидках, пары [наименование скидки, сумма]
 * @param showHeadersDayOfWeek - Показывать ли день недели после числа даты
 * @param cameraInfo - Информация об отснятых видеоматериала
 * @param smallDateTextSize - Сделать шрифт даты мелче (необходимо при многокамерности)
 * @param linkedReceipts - Пречеки, по которым осуществлялись оплаты проданных в этом чеке товаров
 * @param paymentTextColor - Цвет текста "Оплата"
 * @param paymentCommentTextColor - Цвет текста комментария к оплате
 */
data class ReceiptData(
        val checkNumber: String = "",
        val saleId: String = "",
        val documentName: String,
        val documentType: DocumentType = DocumentType.CHECK,
        val operationType: OperationType = OperationType.INCOMING,
        val saleCompanyId: Int = 0,
        val date: Date = Date(),
        val headerData: HeaderData = HeaderData.empty(),
        val status: StatusData = StatusData.empty(),
        val paymentType: PaymentType,
        val amount: Double = 0.0,
        val hideAmount: Boolean = false,
        val discountAmount: Double = 0.0,
        val discountPercent: Double = 0.0,
        val paymentComment: String = "",
        val partialPayment: String = "",
        val hasReturn: Boolean = false,
        val returnReasonString: String = "",
        val returnComment: String = "",
        val correctionType: CorrectionType = CorrectionType.INDEPENDENT,
        val correctionDocName: String,
        val correctionDocNumber: String,
        val correctionDocDate: String,
        val taxSystem: String = "",
        val tableNumber: String = "",
        val buyer: String = "",
        val bankCard: String = "",
        val bonus: String = "",
        val address: String = "",
        val comment: String = "",
        val commentShort: String = "",
        val shiftNumber: String = "",
        val nds10: BigDecimal? = null,
        val nds18: BigDecimal? = null,
        val nds20: BigDecimal? = null,
        val nds110: BigDecimal? = null,
        val nds118: BigDecimal? = null,
        val nds120: BigDecimal? = null,
        val imageType: ImageType = ImageType.NO_IMAGE,
        val receiptPositions: List<PurchaseData> = listOf(),
        val additionalList: List<ReceiptAdditional> = listOf(),
        val additionalFieldOpenCallback: ((Boolean) -> Unit)? = null,
        val expandedByDefault: Boolean = false,
        val loadingCompleteCallback: (() -> Unit)? = null,
        val discounts: List<Pair<String, Double>> = listOf(),
        val useMultipleDiscounts: Boolean = false,
        val showHeadersDayOfWeek: Boolean = false,
        val cameraInfo: List<CameraInfo> = listOf(),
        val smallDateTextSize: Boolean = false,
        val worker: WorkerData = WorkerData.empty(),
        val linkedReceipts: List<LinkedReceipt> = listOf(),
        val paymentTextColor: Int? = null,
        val paymentCommentTextColor: Int? = null,
        val toPaySum: Double = 0.0,
        val amountWithoutDiscount: Double = 0.0,
        val certificateSum: String = "",
        val disableSumTopMargin: Boolean = false
) {
    // Kind of receipt document; the default in ReceiptData is CHECK. correctionDocName,
    // correctionDocNumber and correctionDocDate have no defaults, so callers pass them for every
    // type, not only for the CORRECTION_ kinds. Adding an entry makes any exhaustive when over
    // this type fail to compile until the new value is handled.
    enum class DocumentType {
        CHECK,
        CORRECTION_CHECK,
        SRF,
        CORRECTION_SRF
    }

    // How the receipt was paid. ReceiptData gives this no default, so every caller has to choose
    // one. Renaming an entry changes the text that name() returns and valueOf() accepts, which
    // matters wherever the value is stored or parsed as a string.
    enum class PaymentType {
        CASH,
        CASH_NONFISCAL,
        BANK_TERMINAL,
        BANK_INTERNET,
        BANK_ACCOUNT,
        BANK_SALARY,
        MIXED_PAYMENT,
        SALARY,
        NO_MONEY,
        QR,
        CREDIT,
        ADVANCE
    }

    // Correction kind that goes with correctionDocName, correctionDocNumber and correctionDocDate.
    // The default is INDEPENDENT, not NONE, so a plain check built without this argument still
    // carries INDEPENDENT.
    enum class CorrectionType {
        INDEPENDENT,
        PRECEPT,
        NONE
    }

    // How the full image is shown. NO_IMAGE is the default, so CIRCLE or SQUARE apply only when a
    // caller passes them.
    enum class ImageType {
        CIRCLE,
        SQUARE,
        NO_IMAGE
    }
}
