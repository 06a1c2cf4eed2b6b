package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Observable

/**
 * Поток отсканированных штрихкодов для экранов ввода кодов.
 */
interface BarCodesController {

    /** Отсканированные коды. */
    val scannedCodes: Observable<String>

    /** Передать отсканированный код [code]; пустые коды отбрасываются. */
    fun onCodeScanned(code: String)
}
