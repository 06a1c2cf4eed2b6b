/*
 * Builds the parts of one selection content screen. A controller wrapper is taken from the holder
 * for the given folder, which may be null, and both the interactor and the collection wrapper are
 * derived from that controller. Cell clicks go from the mapper's click action into
 * SelectionClickDelegate, whose callback is bound to the SelectionItemClickListener it receives;
 * the content view model factory takes a listener of the same type. The list view model gets a
 * SelectionListWrapper, built lazily from the collection wrapper and page size helper, together
 * with the item mapper and stub factory, and is created for the fragment under LIST_KEY. The
 * content view model comes from ViewModelProvider on the fragment, so the factory runs only when
 * the fragment's store has no instance of that class yet. requireActivity makes the activity
 * binding throw IllegalStateException if the fragment is not attached.
 */
package ru.gardetra.sbis.design_selection.ui.content.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.domain.list.SelectionListWrapper
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.SectionOptions

/** Ячейка списка выбора. */
private typealias SelectionListItem = Item<*, out RecyclerView.ViewHolder>

/**
 * Модуль экрана содержимого выбора.
 */
class SelectionContentModule {

    /** Обёртка контроллера экрана папки [folderItem]. */
    fun provideSelectionController(
        holder: SelectionControllerHolder,
        folderItem: SelectionFolderItem?
    ): SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem> = holder.getController(folderItem)

    /** @SelfDocumented */
    fun provideSelectionInteractor(
        controller: SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>
    ): SelectionInteractor<SelectionItem> = SelectionInteractor(controller)

    /** @SelfDocumented */
    fun provideSelectionListCollectionWrapper(
        controller: SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>
    ): SelectionCollectionWrapper<Any, Any, Any, Any, Any, Any, SelectionItem> = controller.getSelectionCollectionWrapper()

    /** @SelfDocumented */
    fun provideItemClickListener(): SelectionItemClickListener<SelectionItem> = SelectionItemClickListener()

    /** Нажатия по ячейкам уходят в [listener]. */
    fun provideClickDelegate(listener: SelectionItemClickListener<SelectionItem>): SelectionClickDelegate =
        SelectionClickDelegate(listener::onItemClick)

    /** @SelfDocumented */
    fun provideFragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    /** @SelfDocumented */
    fun provideViewHolderHelpers(
        customization: SelectableItemsCustomization<SelectionItem>,
        clickDelegate: SelectionClickDelegate,
        activity: FragmentActivity
    ): Map<Any, ViewHolderHelper<SelectionItem>> = customization.createViewHolderHelpers(activity, clickDelegate)

    /** Ячейки элементов по помощникам [helpers]; нажатие уходит в [clickDelegate]. */
    fun provideDefaultSelectionListItemMapper(
        customization: SelectableItemsCustomization<SelectionItem>,
        helpers: Map<Any, ViewHolderHelper<SelectionItem>>,
        clickDelegate: SelectionClickDelegate,
        modeProvider: SelectionModeProvider
    ): ItemInSectionMapper<SelectionItem, SelectionListItem> = object : ItemInSectionMapper<SelectionItem, SelectionListItem> {

        // Built once per mapper and returned by mapSection for every item, so all cells of this
        // mapper share one section setting: no top margin, and dividers only in multi-selection
        // mode.
        private val section = object : SectionOptions {
            override val hasTopMargin = false
            // isMultiSelection is read once, when the mapper object is created. Example: if the
            // provider reports multi-selection at that moment, every section from this mapper has
            // dividers for its whole life, even if the mode later changes.
            override val hasDividers = modeProvider.isMultiSelection()
        }

        // Chooses the cell helper by the view holder type that the customization assigns to the
        // item. The click action built here calls clickDelegate.onItemClick with this same item.
        override fun map(item: SelectionItem, defaultClickAction: (SelectionItem) -> Unit): SelectionListItem {
            val type = customization.getViewHolderType(item)
            // A type with no entry in the helpers map fails fast with IllegalArgumentException
            // naming the type. So every type that getViewHolderType can return needs a helper from
            // createViewHolderHelpers.
            val helper = requireNotNull(helpers[type]) { "Нет ячейки для типа $type" }
            // The explicit type arguments build an item with a concrete RecyclerView.ViewHolder
            // bound, which is then returned as the star-projected SelectionListItem.
            return Item<SelectionItem, RecyclerView.ViewHolder>(
                item,
                helper,
                options = Options(clickAction = { clickDelegate.onItemClick(item) })
            )
        }

        // Returns the one shared section whatever the item is, so section options cannot differ
        // from cell to cell.
        override fun mapSection(item: SelectionItem): SectionOptions = section
    }

    /** Вью-модель списка в хранилище [fragment]. */
    fun provideListComponentViewModel(
        fragment: Fragment,
        collectionWrapper: SelectionCollectionWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>,
        mapper: ItemInSectionMapper<SelectionItem, SelectionListItem>,
        stubFactory: StubFactory,
        pageSizeHelper: SelectionPageSizeHelper
    ): ListComponentViewViewModel<ItemWithSection<SelectionListItem>, Any, SelectionItem> =
        fragment.createListComponentViewViewModel(
            lazy { SelectionListWrapper(collectionWrapper, pageSizeHelper) },
            lazy { mapper },
            lazy { stubFactory },
            LIST_KEY
        )

    /** @SelfDocumented */
    fun provideSelectionHelper(
        modeProvider: SelectionModeProvider,
        searchVM: SelectionSearchViewModel,
        contentDelegate: SelectionContentDelegate<SelectionItem>,
        rulesHelper: SelectionRulesHelper
    ): SelectionStrategyHelper<SelectionItem> = SelectionStrategyHelper(modeProvider, searchVM, contentDelegate, rulesHelper)

    /** @SelfDocumented */
    @Suppress("UNUSED_PARAMETER")
    fun provideContentViewModelFactory(
        contentDelegate: SelectionContentDelegate<SelectionItem>,
        searchVM: SelectionSearchViewModel,
        selectionInteractor: SelectionInteractor<SelectionItem>,
        listComponent: SelectionListComponent,
        selectionHelper: SelectionStrategyHelper<SelectionItem>,
        itemClickListener: SelectionItemClickListener<SelectionItem>,
        rulesHelper: SelectionRulesHelper,
        folderItem: SelectionFolderItem?,
        config: SelectionConfig
    ): SelectionContentViewModelFactory = SelectionContentViewModelFactory(
        searchVM, selectionInteractor, listComponent, selectionHelper, itemClickListener, folderItem, config
    )

    /** @SelfDocumented */
    @Suppress("UNCHECKED_CAST")
    fun provideContentViewModel(
        fragment: Fragment,
        factory: SelectionContentViewModelFactory
    ): SelectionContentViewModel<SelectionItem> =
        ViewModelProvider(fragment, factory)[SelectionContentViewModel::class.java] as SelectionContentViewModel<SelectionItem>

    // Holds the fixed key passed to createListComponentViewViewModel for this screen's list view
    // model. It is private to this module.
    private companion object {
        const val LIST_KEY = "SELECTION_CONTENT_LIST"
    }
}
