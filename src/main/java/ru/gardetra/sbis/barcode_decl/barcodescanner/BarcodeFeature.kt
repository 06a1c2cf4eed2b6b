package ru.gardetra.sbis.barcode_decl.barcodescanner

import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича сканирования штрихкодов.
 */
interface BarcodeFeature : Feature {

    /** Контракт экрана сканирования: результат - распознанный штрихкод или null при отмене. */
    fun barcodeCaptureContract(): ActivityResultContract<Unit, String?>
}
