/*
 * Builds the rows once, at construction, from the controller's availableGroups. Each group is
 * converted with toUI, groups without a title are dropped and the preselected one is checked.
 * onSelect, when the scope checker allows writing, moves the check to the tapped group and
 * publishes it in result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.catalog.generated.MarkedProductionController
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_common.getTitle
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract

/**
 * ViewModel выбора группы маркированной продукции из групп организации; [choiced] отмечена.
 */
internal class MarkedProductionGroupChoiceViewModel(
    controller: Lazy<MarkedProductionController>,
    private val scopeChecker: InternalCatalogScopeChecker,
    choiced: MarkedProductionGroup?
) : ViewModel(), MarkedProductionGroupChoiceContract.ViewModel {

    /**
     * Reading controller.value opens the Lazy, so the controller is fetched when the view model is
     * created.
     */
    override val items = MutableLiveData(
        controller.value.availableGroups()
            .map { it.toUI() }
            .mapNotNull { group -> group.getTitle()?.let { MarkedProductionGroupItem(group, it, group == choiced) } }
    )
    override val result = MutableLiveData<MarkedProductionGroup?>()

    override fun onSelect(item: MarkedProductionGroupItem) {
        if (!scopeChecker.permission.canWrite) return
        // Rows are compared by group, so every row with the tapped group is checked and the rest
        // cleared. Tapping the second of three rows gives false, true, false.
        items.value = items.value.orEmpty().map { it.copy(isChecked = it.group == item.group) }
        result.value = item.group
    }
}
