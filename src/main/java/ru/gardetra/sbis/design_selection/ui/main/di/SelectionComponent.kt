package ru.gardetra.sbis.design_selection.ui.main.di

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate

/**
 * Компонент главного экрана выбора: общие зависимости экранов содержимого.
 */
interface SelectionComponent {

    /** @SelfDocumented */
    fun getConfig(): SelectionConfig

    /** @SelfDocumented */
    fun getSelectionContentDelegate(): SelectionContentDelegate<SelectionItem>

    /** @SelfDocumented */
    fun getControllerHolder(): SelectionControllerHolder

    /** @SelfDocumented */
    fun getListItemsCustomization(): SelectableItemsCustomization<SelectionItem>

    /** @SelfDocumented */
    fun getSelectionModeProvider(): SelectionModeProvider

    /** @SelfDocumented */
    fun getStubFactory(): StubFactory

    /** @SelfDocumented */
    fun getPageSizeHelper(): SelectionPageSizeHelper

    /** @SelfDocumented */
    fun getFilterFactory(): SelectionFilterFactory<Any, SelectionItemId>

    /** @SelfDocumented */
    fun getRulesHelper(): SelectionRulesHelper

    /** @SelfDocumented */
    fun getRouter(): SelectionRouter

    /** Кнопка в шапке; null - кнопки нет. */
    fun getHeaderButtonContract(): HeaderButtonContract<SelectionItem, FragmentActivity>?
}
