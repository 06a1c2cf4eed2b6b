package ru.gardetra.sbis.barcodereader_camera

import android.app.Activity
import android.os.Bundle

/**
 * Заглушка экрана сканирования штрихкода камерой: камера и распознавание - устройство вне этого
 * проекта. Экран сразу закрывается без кода, как при отмене сканирования пользователем.
 */
class BarcodeCaptureActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        /** Ключ распознанного штрихкода в результате экрана. */
        const val EXTRA_BARCODE = "BARCODE"
    }
}
