package ru.gardetra.sbis.list.view.section

/**
 * Настройки отображения секции списка.
 */
interface SectionOptions {

    /** Над секцией есть отступ. */
    val hasTopMargin: Boolean

    /** Между ячейками секции рисуются разделители. */
    val hasDividers: Boolean
}
