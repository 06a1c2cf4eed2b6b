package ru.gardetra.sbis.barcode_decl.barcodescanner

import android.app.Dialog
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContract
import io.reactivex.Observable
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

    /** Штрихкоды, считанные аппаратным сканером в окнах с обработчиком [getScannerKeyboardEventHandler]. */
    fun observeScannedBarcodes(): Observable<String>

    /**
     * Обработчик нажатий клавиш аппаратного сканера.
     */
    interface ScannerKeyEventHandler {

        /** Передать нажатие [event]: true, если оно поглощено сканером. */
        fun setKeyEvent(event: KeyEvent?): Boolean
    }
}
