package ru.gardetra.sbis.business.receipt.view.panel.cells

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable

/**
 * Модель строки панели товара: название параметра и сумма.
 *
 * @param titleRes название строки
 * @param sum сумма
 * @param returnCount количество возвращённого; пусто — не возврат
 * @param isBold выделить строку
 * @param hasSeparator разделитель под строкой
 * @param sumColorRes атрибут цвета суммы (0 — цвет по умолчанию)
 * @param showCross знак умножения перед суммой
 */
class ProductRecordVM(
    @StringRes private val titleRes: Int,
    val sum: String,
    val returnCount: String = "",
    val isBold: Boolean = false,
    val hasSeparator: Boolean = false,
    @get:AttrRes val sumColorRes: Int = 0,
    private val showCross: Boolean = false
) : BaseObservable() {

    val isReturn: Boolean
        get() = returnCount.isNotBlank()

    fun showCross(): Boolean = showCross

    fun getTitle(context: Context): String = context.getString(titleRes)
}
