package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.business.receipt.R

/**
 * Модель ячейки "нет покупок" в чеке без позиций.
 */
class NoPurchaseVM(@get:StringRes val title: Int = R.string.receipt_no_purchases) : BaseObservable()
