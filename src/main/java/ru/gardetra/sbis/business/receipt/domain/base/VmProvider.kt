package ru.gardetra.sbis.business.receipt.domain.base

import androidx.databinding.BaseObservable

/**
 * Элемент чека, умеющий построить свою модель представления для ячейки.
 */
interface VmProvider {

    /** Модель представления ячейки. */
    fun toBaseObservableVM(): BaseObservable
}
