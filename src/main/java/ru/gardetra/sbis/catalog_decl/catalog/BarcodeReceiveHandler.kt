package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Обработчик отсканированного в каталоге штрихкода.
 */
fun interface BarcodeReceiveHandler {

    /** Обработать [barcode]; true - штрихкод обработан и каталог его не ищет. */
    fun onBarcodeReceived(barcode: String): Boolean
}
