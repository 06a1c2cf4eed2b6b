/*
 * Rebuilds a vertical list of text rows from attribute items, formatting each row by its kind.
 * Most rows read "name: value"; group rows show only their name.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import java.math.BigDecimal

/**
 * Список параметров номенклатуры: по строке на атрибут, группы и заголовок калорийности отдельной строкой.
 */
class NomenclatureParamsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Rows are stacked vertically, one below another.
     */
    init {
        orientation = VERTICAL
    }

    /** Показать атрибуты; null или пустой список очищают список. */
    fun setData(params: List<NomAttributesVm>?) {
        // Every call rebuilds from scratch: old rows are removed, then one TextView is added per
        // item, so null and empty both leave the list empty.
        removeAllViews()
        params.orEmpty().forEach { addView(TextView(context).apply { text = rowText(it) }) }
    }

    /**
     * Text appends its optional label after a space. Number drops trailing zeros without exponent,
     * so 2.50 shows "2.5" and 100.0 shows "100". Logical shows the yes or no string. The calorific
     * header uses a fixed title.
     */
    private fun rowText(item: NomAttributesVm): CharSequence = when (item) {
        is NomAttributesVm.Text -> row(item.name.getString(context), item.value + item.labelAfter?.let { " " + context.getString(it) }.orEmpty())
        is NomAttributesVm.Number -> row(item.name.getString(context), BigDecimal.valueOf(item.value).stripTrailingZeros().toPlainString())
        is NomAttributesVm.RichText -> row(item.name.getString(context), item.value.toString())
        is NomAttributesVm.Logical -> row(
            item.name.getString(context),
            context.getString(if (item.value) R.string.catalog_card_param_yes else R.string.catalog_card_param_no)
        )
        is NomAttributesVm.CalorificHeader -> row(context.getString(R.string.catalog_card_calorific), item.value)
        is NomAttributesVm.CalorificItem -> row(item.name.getString(context), item.value)
        is NomAttributesVm.Group -> item.name
    }

    /**
     * Each non-group row is the name, a colon, a space and the value.
     */
    private fun row(name: String, value: String) = "$name: $value"
}
