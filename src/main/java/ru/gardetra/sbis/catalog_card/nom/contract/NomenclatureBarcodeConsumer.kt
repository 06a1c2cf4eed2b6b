package ru.gardetra.sbis.catalog_card.nom.contract

/**
 * Получатель штрихкода, распознанного по запросу карточки номенклатуры.
 */
interface NomenclatureBarcodeConsumer {

    /** Принять распознанный штрихкод ([barcode] = null, если распознавание отменено). */
    fun consumeBarcode(barcode: String?)
}
