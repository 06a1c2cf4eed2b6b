package ru.gardetra.sbis.barcode_decl.barcodereader

import androidx.activity.result.contract.ActivityResultContract

/**
 * Чтение штрихкодов камерой для экранов ввода кодов.
 */
interface BarcodeReaderFeature {

    /** Доступно ли сканирование камерой. */
    fun isAvailable(): Boolean

    /** Контракт экрана сканирования: распознанный код или null при отмене; null - сканирования нет. */
    fun captureContract(): ActivityResultContract<Unit, String?>?
}
