/*
 * Holds the pack form state and validates it on save. Fields start from the edited pack, or empty
 * for a new one, with the base unit defaulting to the first available one; abbr follows baseUnit.
 * onSave checks the name and the quantity, asks the store to add or update the pack, and maps the
 * result either to an error or to closed.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore

/**
 * ViewModel диалога упаковки: поля из [editablePacks] (или пустые для новой), запись через [store].
 */
internal class EditPackNomenclatureViewModel(
    private val store: UnitsNomenclatureStore,
    basePacksList: List<Packs>,
    private val editablePacks: Packs?
) : ViewModel(), EditPackNomenclatureContract.ViewModel {

    /**
     * Packs with no base are dropped, so baseUnits can be shorter than basePacksList or empty.
     */
    override val baseUnits: List<Packs.Pack> = basePacksList.mapNotNull { it.base }
    override val name = MutableLiveData(editablePacks?.pack?.name.orEmpty())
    /**
     * An existing quantity is shown without trailing zeros, e.g. 12.50 becomes "12.5".
     */
    override val balance = MutableLiveData(editablePacks?.pack?.qty?.let(::formatQty).orEmpty())
    /**
     * With no edited pack and no base units this stays null, and onSave will then report
     * qty_wrong.
     */
    override val baseUnit = MutableLiveData(editablePacks?.base ?: baseUnits.firstOrNull())
    /**
     * Uses the name when abbr is null, and an empty string when no unit is selected.
     */
    override val abbr = baseUnit.map { it?.abbr ?: it?.name.orEmpty() }
    override val error = MutableLiveData<Int?>(null)
    override val closed = MutableLiveData(false)

    override fun onSave() {
        val packName = name.value.orEmpty().trim()
        // A comma is accepted as decimal separator: " 2,5 " trims to "2,5", becomes "2.5" and
        // parses to 2.5; text that does not parse gives null.
        val qty = balance.value.orEmpty().trim().replace(',', '.').toDoubleOrNull()
        val base = baseUnit.value
        // The first failing check wins: an empty name is reported before a bad quantity, and the
        // store is called only when the name is set, the quantity is above zero and a base unit is
        // chosen.
        error.value = when {
            packName.isEmpty() -> R.string.catalog_screens_pack_name_empty
            qty == null || qty <= 0.0 || base == null -> R.string.catalog_screens_pack_qty_wrong
            else -> when (store.addPack(packName, qty, base, editablePacks)) {
                UnitsNomenclatureStore.Result.FailureUnique -> R.string.catalog_screens_pack_not_unique
                // Unmodified also closes, since there is nothing left to save; the error is
                // cleared either way.
                UnitsNomenclatureStore.Result.Success, UnitsNomenclatureStore.Result.Unmodified -> {
                    closed.value = true
                    null
                }
            }
        }
    }

    /**
     * formatQty parses qty.toString(), so BigDecimal gets the short decimal form rather than the
     * binary expansion, e.g. 0.1 stays "0.1".
     */
    private companion object {
        /** Количество без лишних нулей: 12.0 -> "12". */
        fun formatQty(qty: Double): String = java.math.BigDecimal(qty.toString()).stripTrailingZeros().toPlainString()
    }
}
