/*
 * Implements SelectionComponent for the main selection screen. It keeps the values it was built
 * with and forwards item customization, filters and controller creation to the dependencies
 * provider. The controller holder and the rules helper are created once with the component, while
 * the mode provider is built anew on each call. SelectionFragment builds one instance in its
 * onCreate, so everything held here lasts as long as that fragment object.
 */
package ru.gardetra.sbis.design_selection.ui.main.di

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design_selection.contract.SelectionContentDependenciesProvider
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
 * Компонент главного экрана выбора: одна обёртка контроллера на папку на всё время экрана,
 * остальное - из зависимостей модуля [dependencies]. Выбор множественный, если можно выбрать
 * больше одного элемента.
 *
 * @param config настройки выбора
 * @param contentDelegate связь экранов содержимого с главным экраном
 * @param router переходы главного экрана
 * @param stubFactory тексты заглушек списка
 * @param pageSizeHelper размер страницы списка
 */
class SelectionComponentImpl(
    private val config: SelectionConfig,
    private val dependencies: SelectionContentDependenciesProvider,
    private val contentDelegate: SelectionContentDelegate<SelectionItem>,
    private val router: SelectionRouter,
    private val stubFactory: StubFactory,
    private val pageSizeHelper: SelectionPageSizeHelper
) : SelectionComponent {

    /**
     * Controller creation is deferred: the lambda runs only when the holder asks for a folder,
     * passing the same config each time together with that folder.
     */
    private val controllerHolder = SelectionControllerHolder { folder -> dependencies.createController(config, folder) }
    /**
     * Default rules apply: folders are opened rather than selected, and the search string is
     * cleared after a selection.
     */
    private val rulesHelper = SelectionRulesHelper()

    override fun getConfig(): SelectionConfig = config

    override fun getSelectionContentDelegate(): SelectionContentDelegate<SelectionItem> = contentDelegate

    override fun getControllerHolder(): SelectionControllerHolder = controllerHolder

    /**
     * Read from the dependencies on each call, with nothing cached here; the filter factory below
     * works the same way.
     */
    override fun getListItemsCustomization(): SelectableItemsCustomization<SelectionItem> =
        dependencies.getItemsCustomization()

    /**
     * Builds a new provider per call, which reads maxSelectedCount each time. A value of 2 or more
     * gives multiple selection, while 1, 0 or a negative value gives single selection.
     */
    override fun getSelectionModeProvider(): SelectionModeProvider = SelectionModeProvider { config.maxSelectedCount > 1 }

    override fun getStubFactory(): StubFactory = stubFactory

    override fun getPageSizeHelper(): SelectionPageSizeHelper = pageSizeHelper

    override fun getFilterFactory(): SelectionFilterFactory<Any, SelectionItemId> = dependencies.getFilterFactory()

    override fun getRulesHelper(): SelectionRulesHelper = rulesHelper

    override fun getRouter(): SelectionRouter = router

    /**
     * This component never offers a header button.
     */
    override fun getHeaderButtonContract(): HeaderButtonContract<SelectionItem, FragmentActivity>? = null
}
