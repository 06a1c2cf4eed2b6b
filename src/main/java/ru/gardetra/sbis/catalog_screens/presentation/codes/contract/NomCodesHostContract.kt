package ru.gardetra.sbis.catalog_screens.presentation.codes.contract

/**
 * Контракт хоста экрана ввода кодов: окно, в контейнере которого показан модуль ввода.
 */
interface NomCodesHostContract {

    /** Доступно ли сканирование камерой: хост показывает или прячет свою кнопку сканирования. */
    fun onChangedManualScanAccessibility(isAccess: Boolean)

    /**
     * Действия хоста, которые выполняет модуль ввода.
     */
    interface ActionHandler {

        /** Открыть сканер штрихкодов камерой. */
        fun onShowBarcodeScanner()
    }
}
