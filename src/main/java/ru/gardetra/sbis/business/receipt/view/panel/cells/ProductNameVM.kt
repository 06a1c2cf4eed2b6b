package ru.gardetra.sbis.business.receipt.view.panel.cells

import androidx.databinding.BaseObservable

/**
 * Модель строки с названием товара в панели товара.
 */
class ProductNameVM(val name: String) : BaseObservable()
