package ru.gardetra.sbis.barcodereader

import android.app.Dialog
import androidx.activity.result.contract.ActivityResultContract
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.barcodereader_camera.BarcodeCaptureContract

/**
 * Фича сканирования штрихкодов: экран сканирования камерой и сканер-клавиатура в окнах.
 */
internal class BarcodeFeatureImpl : BarcodeFeature {

    private val scannedBarcodes = PublishSubject.create<String>().toSerialized()

    override fun barcodeCaptureContract(): ActivityResultContract<Unit, String?> = BarcodeCaptureContract()

    /**
     * Сканер-клавиатура подключается в любой момент и узнаётся по ритму нажатий, поэтому обработчик
     * есть у каждого окна; null - у диалога нет окна, нажатия перехватывать негде.
     */
    override fun getScannerKeyboardEventHandler(dialog: Dialog): BarcodeFeature.ScannerKeyEventHandler? =
        dialog.window?.let { ScannerKeyboardEventHandler(dialog, scannedBarcodes::onNext) }

    override fun observeScannedBarcodes(): Observable<String> = scannedBarcodes.hide()
}
