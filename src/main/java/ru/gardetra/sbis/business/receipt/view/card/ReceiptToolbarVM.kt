package ru.gardetra.sbis.business.receipt.view.card

import androidx.databinding.BaseObservable

/**
 * Модель шапки экрана чека.
 *
 * @param title заголовок: документ и дата
 * @param subtitle подзаголовок: время, смена, стол
 */
class ReceiptToolbarVM(
    val title: String,
    val subtitle: String = ""
) : BaseObservable()
