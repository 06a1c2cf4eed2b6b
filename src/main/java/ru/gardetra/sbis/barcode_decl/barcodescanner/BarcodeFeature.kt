package ru.gardetra.sbis.barcode_decl.barcodescanner

import android.app.Dialog
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича сканирования штрихкодов.
 */
interface BarcodeFeature : Feature {

    /** Контракт экрана сканирования: результат - распознанный штрихкод или null при отмене. */
    fun barcodeCaptureContract(): ActivityResultContract<Unit, String?>

    /**
     * Обработчик нажатий аппаратного сканера для окна [dialog]; null - сканера нет.
     */
    fun getScannerKeyboardEventHandler(dialog: Dialog): ScannerKeyEventHandler?

    /**
     * Обработчик нажатий клавиш аппаратного сканера.
     */
    interface ScannerKeyEventHandler {

        /** Передать нажатие [event]: true, если оно поглощено сканером. */
        fun setKeyEvent(event: KeyEvent?): Boolean
    }
}
