/*
 * Holds the unit form's state: the chosen base pack, the quantity text, an error resource id and a
 * closed flag. onUnitChosen replaces the pack and clears the error. onSave parses the quantity and
 * checks both the quantity and the pack against the units already in use. On success it sends
 * OnChangedUnits with the edited packs, the chosen pack and the quantity, then sets closed.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.units.UnitsNomenclatureModuleContract.OnChangedUnits
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract

/**
 * ViewModel диалога единицы: изменяемая [editableUnits] (null - новая); единицы [existsPacks] выбрать нельзя.
 */
internal class EditUnitsNomenclatureViewModel(
    private val editableUnits: Packs?,
    private val existsPacks: List<Packs.Pack>,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModel(), EditUnitsNomenclatureContract.ViewModel {

    /**
     * Starts with the edited unit's base pack, or null for a new unit, and onSave fails until a
     * unit is chosen.
     */
    override val baseUnits = MutableLiveData(editableUnits?.base)
    /**
     * The quantity text starts from the edited base quantity, or 1.0 for a new unit, formatted by
     * formatQty.
     */
    override val balance = MutableLiveData((editableUnits?.base?.qty ?: 1.0).let(::formatQty))
    override val error = MutableLiveData<Int?>(null)
    override val closed = MutableLiveData(false)

    override fun onUnitChosen(unit: Packs.Pack) {
        baseUnits.value = unit
        error.value = null
    }

    override fun onSave() {
        val chosen = baseUnits.value
        // A comma is accepted as the decimal separator: " 2,5 " trims to "2,5", becomes "2.5" and
        // parses to 2.5. Empty or non-numeric text gives null.
        val count = balance.value.orEmpty().trim().replace(',', '.').toDoubleOrNull()
        error.value = when {
            // A missing unit, unparseable text, zero and negative quantities all give the same
            // quantity error.
            chosen == null || count == null || count <= 0.0 -> R.string.catalog_screens_pack_qty_wrong
            // A pack counts as already used only when both its id and its name match an existing
            // pack.
            existsPacks.any { it.id == chosen.id && it.name == chosen.name } -> R.string.catalog_screens_unit_exists
            else -> {
                // The event is sent before closed is set, and the error ends as null, which clears
                // any earlier message.
                externalNavigationEvents.sendNavigationEvent(OnChangedUnits(editableUnits, chosen, count))
                closed.value = true
                null
            }
        }
    }

    /**
     * BigDecimal is built from the Double's string, so 0.1 stays "0.1". stripTrailingZeros turns
     * 1000.0 into 1E+3, and toPlainString writes that back as "1000".
     */
    private companion object {
        /** Количество без лишних нулей: 1.0 -> "1". */
        fun formatQty(qty: Double): String = java.math.BigDecimal(qty.toString()).stripTrailingZeros().toPlainString()
    }
}
