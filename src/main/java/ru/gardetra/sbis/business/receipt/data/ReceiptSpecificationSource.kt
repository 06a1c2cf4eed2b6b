package ru.gardetra.sbis.business.receipt.data

import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseReturn
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData

// parentId и printedOnPaper берутся из значений по умолчанию Purchase
private fun getPurchase(
    positionId: String = "",
    receiptId: String = "",
    nomenclatureUuid: String = "",
    nomenclatureCode: String = "",
    productName: String = "",
    specifications: String = "",
    productAmount: Double = 0.0,
    productUnit: String = "шт",
    unitPrice: Double = 0.0,
    checkPrice: Double = 0.0,
    totalPrice: Double = 0.0,
    discountCause: PurchaseData.DiscountCause = PurchaseData.DiscountCause.UNKNOWN,
    discountPercent: Double? = 0.0,
    discountAmount: Double? = 0.0,
    returnCount: Double? = 0.0,
    returnDate: String = "",
    manualDiscount: Boolean = false,
    folder: String = "",
    displayType: PurchaseData.DisplayType = PurchaseData.DisplayType.SINGLE_ITEM,
    isValidForDetails: Boolean = false,
    isPriceWithKopecks: Boolean = false,
    customClickAction: (() -> Unit)? = null,
    imageUrl: String = "",
    imageIconText: String = "",
    clickableType: PurchaseData.ClickableType = PurchaseData.ClickableType.CLICKABLE,
    returns: List<PurchaseReturn> = emptyList(),
    kopecksStyle: Int = 0,
    imageType: ReceiptData.ImageType = ReceiptData.ImageType.NO_IMAGE
) = Purchase(
    positionId,
    receiptId,
    nomenclatureUuid,
    nomenclatureCode,
    productName,
    specifications,
    productAmount,
    productUnit,
    unitPrice,
    checkPrice,
    totalPrice,
    discountCause,
    discountPercent,
    discountAmount,
    returnCount,
    returnDate,
    manualDiscount,
    folder = folder,
    displayType = displayType,
    isValidForDetails = isValidForDetails,
    isPriceWithKopecks = isPriceWithKopecks,
    customClickAction = customClickAction,
    imageUrl = imageUrl,
    imageIconText = imageIconText,
    clickableType = clickableType,
    returns = returns,
    kopecksStyle = kopecksStyle,
    imageType = imageType
)

/**
 * Пример списка позиций чека.
 */
fun getPurchases(): List<Purchase> =
    listOf(
        getPurchase(
            productName = "Пакет Nike средний",
            productAmount = 1.0,
            totalPrice = 5.0
        ),

        getPurchase(
            productName = "Вода Бон аква малина лимон ваниль бутилированная без газа",
            productAmount = 1.0,
            totalPrice = 500.0
        ),

        getPurchase(
            productName = "Вода Бон аква малина бутилированная без газа на две строчки с очень длинным названием для многоточия",
            productAmount = 1.0,
            totalPrice = 1000.0
        ),

        getPurchase(
            productName = "Батончик FitMiX малина",
            productAmount = 2.0,
            totalPrice = 0.0
        ),

        getPurchase(
            productName = "Батончик FitMiX лесные орехи",
            productAmount = 4.0,
            totalPrice = 0.0
        ),

        getPurchase(
            productName = "Вода Бон аква малина бутилированная без газа на 2 строки",
            productAmount = 0.5,
            productUnit = "л",
            unitPrice = 50.0,
            totalPrice = 500.0
        ),

        getPurchase(
            productName = "Носки мужские рождественская коллекция Santa Christmas mystery parse exception line 12500 col 3499",
            productAmount = 4.0,
            productUnit = "упаковки",
            unitPrice = 550.0,
            totalPrice = 2202.0
        ),

        getPurchase(
            productName = "Вода Mirror fresh",
            specifications = "бутылка пластиковая винт",
            productAmount = 1.0,
            totalPrice = 500.0
        ),

        getPurchase(
            productName = "Fresh",
            specifications = "бутылка пластиковая винтовая длинная",
            productAmount = 4.0,
            productUnit = "упаковки",
            unitPrice = 25.0,
            totalPrice = 50.0
        ),

        getPurchase(
            productName = "Вода SportLine",
            specifications = "бутылка пластик",
            productAmount = 10.0,
            productUnit = "л",
            unitPrice = 50.0,
            totalPrice = 50.0,
            returnCount = 5.0,
            isValidForDetails = true
        ),

        getPurchase(
            productName = "Футболка женская хлоп. спортивная Nike для бега на 2 строчки",
            specifications = "48(L) красный",
            productAmount = 2.0,
            productUnit = "л",
            unitPrice = 132.2,
            totalPrice = 264.0,
            returnCount = 5.0,
            isValidForDetails = true
        ),

        getPurchase(
            productName = "Толстовка женская Lovely bear для подростков коллекция pink тоже на 2 строчки",
            specifications = "44 (S) черный",
            productAmount = 1.0,
            totalPrice = 2300.0
        ),

        getPurchase(
            productName = "Спрей для тела Dior Margaret Аромат весеннего утра подарочный набор №5",
            specifications = "стекло 0,25 роза лаванда ромашка длинное название для многоточия",
            productAmount = 1.0,
            totalPrice = 300.0,
            imageUrl = "https://e0.edimdoma.ru/data/recipes/0012/9921/129921-ed4_wide.jpg?1566369747",
            imageIconText = "9",
            imageType = ReceiptData.ImageType.CIRCLE
        ),

        getPurchase(
            productName = "Мужская толстовка C.P. Company Diagonal Fleece Goggle Zip Hoodie Calvin Client Id Hoodie Calvin Client Id Hoodie Calvin Client Id Hoodie Calvin Client Id",
            specifications = "52(L) синий хлопок 50% полиэстр 20% лайн длинное название для многоточия",
            productAmount = 2.0,
            productUnit = "шт",
            unitPrice = 1150.0,
            totalPrice = 2300.0
        ),

        getPurchase(
            positionId = "5",
            productName = "Комплект победителя",
            productAmount = 1.0,
            totalPrice = 5.0,
            displayType = PurchaseData.DisplayType.FOLDER_ROOT
        ),

        getPurchase(
            positionId = "6",
            productName = "Комплект рождественская акция на новый год счастья здоровья на 2 строки",
            productAmount = 2.0,
            unitPrice = 500.0,
            totalPrice = 1000.0,
            displayType = PurchaseData.DisplayType.FOLDER_ROOT,
            isValidForDetails = true
        ),

        getPurchase(
            positionId = "1",
            productName = "Комплект победителя ещё один",
            productAmount = 1.0,
            totalPrice = 5700.3,
            displayType = PurchaseData.DisplayType.FOLDER_ROOT
        ),

        getPurchase(
            productName = "Мужские кроссовки Air Max 90",
            specifications = "43 белый",
            productAmount = 1.0,
            totalPrice = 5650.3,
            folder = "1",
            displayType = PurchaseData.DisplayType.FOLDER_ITEM
        ),

        getPurchase(
            productName = "Батончик FitMiX",
            productAmount = 1.0,
            totalPrice = 100.0,
            folder = "1",
            displayType = PurchaseData.DisplayType.FOLDER_ITEM,
            imageUrl = "https://e0.edimdoma.ru/data/recipes/0012/9921/129921-ed4_wide.jpg?1566369747",
            imageIconText = "9",
            imageType = ReceiptData.ImageType.CIRCLE
        ),
    )
