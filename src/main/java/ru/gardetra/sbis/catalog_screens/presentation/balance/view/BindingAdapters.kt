package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Подпись колонки остатка с единицей измерения номенклатуры; без единицы - просто "Остаток".
 */
@BindingAdapter("whr_balance_units_label")
fun SbisTextView.setWhtBalanceUnitsLabel(units: String?) {
    text = if (units.isNullOrBlank()) {
        context.getString(R.string.catalog_screens_balance_label)
    } else {
        context.getString(R.string.catalog_screens_balance_label_units, units)
    }
}

/**
 * Показать остатки по складам [items] в списке; null - пустой список.
 */
@BindingAdapter("whr_balance_items")
fun RecyclerView.update(items: List<WhrBalanceVm>?) {
    val balanceAdapter = adapter as? WhrBalanceAdapter ?: WhrBalanceAdapter().also { adapter = it }
    balanceAdapter.setItems(items.orEmpty())
}
