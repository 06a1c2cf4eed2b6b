/*
 * Adapter that turns a VatRateState and a rate list into rows: one per rate, then an ENVD flag,
 * then an optional excisable-goods flag. Tapping a flag builds a new state, rebuilds all rows
 * through setData and reports the new state via onStateChanged. Tapping a rate passes the current
 * state with that rate to onApply. options is derived only from state and rates, so every change
 * goes through setData.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateEnvdBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateExcisableProductsBinding
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract.VatRateState
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon

/**
 * Список выбора ставки НДС: ставки, признак ЕНВД и признак подакцизного товара.
 *
 * @param onStateChanged новое состояние после нажатия на флаг
 * @param onApply выбор ставки с текущими флагами
 */
class ChoiceVatRateAdapter(
    private val onStateChanged: (VatRateState) -> Unit = {},
    private val onApply: (VatRateState) -> Unit
) : RecyclerView.Adapter<ChoiceVatRateAdapter.OptionHolder>() {

    /** Пункт списка. */
    sealed interface Option

    /** Строка ставки [rate]; [isChecked] - ставка выбрана. */
    data class VatRateChoiceOption(val rate: NomenclatureVatRate, val isChecked: Boolean) : Option {
        /** Текст ставки. */
        val title: String get() = rate.vatText
    }

    /** Флаг ЕНВД. */
    data class VatRateEnvdOption(val isChecked: Boolean) : Option

    /** Флаг подакцизного товара; [isReadOnly] - менять нельзя. */
    data class VatRateExcisableProductsOption(val isChecked: Boolean, val isReadOnly: Boolean) : Option

    /** Холдер строки с привязкой [binding]. */
    class OptionHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    // Last state passed to setData. Click handlers read it at tap time, so a flag toggled after
    // binding is kept when a rate is chosen.
    private var state = VatRateState()
    // Kept so flag changes can rebuild options without reloading rates.
    private var rates: List<NomenclatureVatRate> = emptyList()

    /** Пункты списка по текущему состоянию. */
    var options: List<Option> = emptyList()
        private set

    /** Показать ставки [rates] с состоянием [state]. */
    fun setData(rates: List<NomenclatureVatRate>, state: VatRateState) {
        this.rates = rates
        this.state = state
        // Example: three rates with the excisable flag visible give five options, ENVD at index 3
        // and excisable at 4. A rate is checked when it equals state.vatRate, and null flags count
        // as unchecked.
        options = buildList {
            rates.forEach { add(VatRateChoiceOption(it, it == state.vatRate)) }
            add(VatRateEnvdOption(state.envd == true))
            if (state.isExcisableProductsVisible) {
                add(VatRateExcisableProductsOption(state.excisableProducts == true, state.isExcisableReadOnly))
            }
        }
        // Any row can change when a flag or the rate list changes, so the whole list is redrawn.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.size

    // View types follow the option class; onCreateViewHolder inflates the matching binding, and
    // its else branch is the excisable row.
    override fun getItemViewType(position: Int) = when (options[position]) {
        is VatRateChoiceOption -> TYPE_RATE
        is VatRateEnvdOption -> TYPE_ENVD
        is VatRateExcisableProductsOption -> TYPE_EXCISABLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OptionHolder(
            when (viewType) {
                TYPE_RATE -> CatalogScreensItemVatRateBinding.inflate(inflater, parent, false)
                TYPE_ENVD -> CatalogScreensItemVatRateEnvdBinding.inflate(inflater, parent, false)
                else -> CatalogScreensItemVatRateExcisableProductsBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        when (val option = options[position]) {
            is VatRateChoiceOption -> (holder.binding as CatalogScreensItemVatRateBinding).apply {
                setCheckboxIcon(CheckboxIcon.MARKER)
                setViewModel(option)
                // Applying keeps the current flags and replaces only the rate.
                root.setOnClickListener { onApply(state.copy(vatRate = option.rate)) }
            }
            is VatRateEnvdOption -> (holder.binding as CatalogScreensItemVatRateEnvdBinding).apply {
                setViewModel(option)
                // option.isChecked is the bind-time value; change rebinds every row, so it matches
                // state again before the next tap.
                root.setOnClickListener { change(state.copy(envd = !option.isChecked)) }
            }
            is VatRateExcisableProductsOption ->
                (holder.binding as CatalogScreensItemVatRateExcisableProductsBinding).apply {
                    setViewModel(option)
                    root.setOnClickListener {
                        // A read-only excisable flag ignores taps.
                        if (!option.isReadOnly) change(state.copy(excisableProducts = !option.isChecked))
                    }
                }
        }
        // Applies bound values now rather than on the next frame, so recycled holders do not
        // briefly show old data.
        holder.binding.executePendingBindings()
    }

    // setData runs before onStateChanged, so the listener sees the list already redrawn.
    private fun change(newState: VatRateState) {
        setData(rates, newState)
        onStateChanged(newState)
    }

    private companion object {
        const val TYPE_RATE = 0
        const val TYPE_ENVD = 1
        const val TYPE_EXCISABLE = 2
    }
}
