/*
 * ViewModelProvider.Factory that builds MarkedProductionGroupChoiceViewModel from the Lazy
 * controller, the scope checker and the preselected group bound to the component. Because it is
 * scoped to the component, one instance serves every view model request of that component.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog.generated.MarkedProductionController
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupChoiceViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика ViewModel выбора группы маркированной продукции.
 */
@PerFeaturLayerScope
class MarkedProductionGroupChoiceViewModelFactory @Inject constructor(
    private val controller: Lazy<MarkedProductionController>,
    private val scopeChecker: InternalCatalogScopeChecker,
    private val choicedMarkedProductionGroup: MarkedProductionGroup?
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the group choice view model is always returned. The unchecked cast
     * therefore holds only when that class is requested, as the module does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MarkedProductionGroupChoiceViewModel(controller, scopeChecker, choicedMarkedProductionGroup) as T
}
