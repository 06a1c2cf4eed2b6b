package ru.gardetra.sbis.barcodereader_camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Контракт экрана сканирования штрихкода камерой [BarcodeCaptureActivity].
 * Результат - распознанный штрихкод или null, если экран закрыт без кода.
 */
class BarcodeCaptureContract : ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, BarcodeCaptureActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.getStringExtra(BarcodeCaptureActivity.EXTRA_BARCODE)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
}
