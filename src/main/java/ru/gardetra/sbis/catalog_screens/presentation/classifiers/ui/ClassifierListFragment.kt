/*
 * Shows the hierarchical unit classifier as a list fed by collections from
 * ClassifierCollectionStorage: opening a folder, leaving it or changing the search asks the
 * storage for a new collection, and show attaches the one shared observer and refreshes it.
 * Collection events reach callback, become DataChange values and are mapped by mapStrategy into
 * list items, with every view update switched to the main thread. Choosing a unit or closing goes
 * to a parent implementing UnitChoice if there is one, otherwise to the units screen view model.
 * The storage and observer live from onViewCreated to onDestroyView.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog.mu.crud.generated.DecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.HierarchyCollectionOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.ItemWithIndexOfDecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.PathModelOfMuViewModelMapOfStringString
import ru.gardetra.sbis.catalog.mu.crud.generated.TupleOfUuid
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifierDefaultBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifierHostBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifierRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter.toClassifier
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.ClassifierCollectionStorage
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.ClassifierListCollectionObserver
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.ClassifierListMapper
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.domain.ObserverCallback
import ru.gardetra.sbis.crud4.view.DefaultMapStrategy
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.ItemChanged
import ru.gardetra.sbis.crud4.view.datachange.ItemInserted
import ru.gardetra.sbis.crud4.view.datachange.ItemMoved
import ru.gardetra.sbis.crud4.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.Mark
import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Список единиц классификатора для выбора базовой единицы на экране единиц измерения.
 * Показывается дочерним фрагментом экрана единиц или формы единицы ([EditUnitsNomenclatureContract.UnitChoice]):
 * нажатие на папку открывает её, на единицу - передаёт выбор форме или ViewModel экрана, закрытие - просит их
 * скрыть список.
 * Разметка - обычная или розничная по теме каталога.
 */
internal class ClassifierListFragment : Fragment() {

    /** ViewModel экрана единиц, создана родительским фрагментом при его внедрении. */
    private val unitsViewModel: UnitsNomenclatureContract.ViewModel
        get() = ViewModelProvider(requireParentFragment())[UnitsNomenclatureViewModel::class.java]

    /** Родительский экран, который сам принимает выбор; без него выбирается базовая единица экрана единиц. */
    private val host: EditUnitsNomenclatureContract.UnitChoice?
        get() = parentFragment as? EditUnitsNomenclatureContract.UnitChoice

    /**
     * Posts collection events to the main thread when they arrive on another one.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while the view exists; the ?. calls make clicks and searches after
     * onDestroyView do nothing.
     */
    private var storage: ClassifierCollectionStorage? = null
    private var observer: ClassifierListCollectionObserver? = null
    /**
     * Built in onCreateView with the layout flavour, so it exists before any collection event
     * reaches applyChange.
     */
    private lateinit var mapStrategy: DefaultMapStrategy<DecoratedOfMuViewModel, Item<*, out RecyclerView.ViewHolder>, TupleOfUuid>
    private lateinit var list: ListComponentView

    /** Показ пути до открытой папки: названия папок от корня. */
    private lateinit var showPath: (List<String>) -> Unit

    /** Ключ открытой папки, null - корень. */
    private var openedFolder: TupleOfUuid? = null

    private val actionDelegate = object : ItemActionDelegate<DecoratedOfMuViewModel, TupleOfUuid> {
        // Folder expansion in place is not used; folders open through folderClick.
        override fun expandFolderClick(id: Long) = Unit

        override fun itemClick(item: DecoratedOfMuViewModel) {
            val classifier = item.origin.toClassifier()
            // With a UnitChoice parent the choice goes to it; without one host is null and the
            // units view model takes the classifier as the new base unit.
            host?.onClassifierChosen(classifier) ?: unitsViewModel.onChangeBaseUnits(classifier)
        }

        override fun folderClick(folder: DecoratedOfMuViewModel) {
            // The storage is given the clicked key and the current folder key, null at the root,
            // and returns the collection to show.
            storage?.next(folder.key, openedFolder)?.let(::show)
        }
    }

    /**
     * Translates collection callbacks into list changes: index-item pairs become inserts and
     * replacements, index pairs become moves, and a reset becomes a full SetItems; stubs,
     * throbbers, marks, selection and paging status are ignored.
     */
    private val callback = object : ObserverCallback<
            ItemWithIndexOfDecoratedOfMuViewModel,
            DecoratedOfMuViewModel,
            PathModelOfMuViewModelMapOfStringString> {

        override fun onAdd(items: List<ItemWithIndexOfDecoratedOfMuViewModel>) =
            applyChange(ItemInserted(items.map { it.index to it.item }, emptyList()))

        override fun onReplace(items: List<ItemWithIndexOfDecoratedOfMuViewModel>) =
            applyChange(ItemChanged(items.map { it.index to it.item }, emptyList()))

        override fun onMove(indexPairs: List<IndexPair>) =
            applyChange(ItemMoved(indexPairs.map { it.firstIndex to it.secondIndex }, emptyList()))

        override fun onRemove(indexes: List<Long>) = applyChange(ItemRemoved(indexes, emptyList()))

        override fun onReset(items: List<DecoratedOfMuViewModel>) = applyChange(SetItems(items, true))

        override fun onPath(path: List<PathModelOfMuViewModelMapOfStringString>) = onMain {
            // The last path element is the opened folder; an empty path means the root and resets
            // it to null.
            openedFolder = path.lastOrNull()?.item?.key
            // Each title is fullName, falling back to name, then to "".
            showPath(path.map { it.item.fullName ?: it.item.name.orEmpty() })
        }

        override fun onAddStub(stubType: StubType, position: ViewPosition, message: String?) = Unit
        override fun onAddThrobber(position: ViewPosition) = Unit
        override fun onEndUpdate(haveMore: DirectionStatus) = Unit
        override fun onMark(marked: Mark) = Unit
        override fun onRemoveStub() = Unit
        override fun onRemoveThrobber() = Unit
        override fun onRestorePosition(position: Long) = Unit
        override fun onSelect(selected: List<Selection>, counter: SelectionCounter) = Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themed = inflater.cloneInThemeWrapper(requireContext())
        val host = CatalogScreensFragmentClassifierHostBinding.inflate(themed, container, false)
        val isRetail = requireContext().isThemeRetail()
        // The mapper gets the theme flavour chosen here.
        mapStrategy = DefaultMapStrategy(ClassifierListMapper(isRetail))
        if (isRetail) {
            CatalogScreensFragmentClassifierRetailBinding.inflate(themed, host.body, true).apply {
                this@ClassifierListFragment.list = list
                title.setText(R.string.catalog_screens_units_classifier_title)
                // Closing asks the parent to hide the list instead of popping this fragment.
                closeButton.setOnClickListener { close() }
                searchPanel.doAfterTextChanged { search(it?.toString()) }
                header.setOnClickListener { back() }
                showPath = header::setPath
            }
        } else {
            CatalogScreensFragmentClassifierDefaultBinding.inflate(themed, host.body, true).apply {
                this@ClassifierListFragment.list = list
                toolbar.title = getString(R.string.catalog_screens_units_classifier_title)
                toolbar.leftIcon.setOnClickListener { close() }
                searchPanel.onSearchQueryChanged = ::search
                currentFolder.onBackClick = ::back
                // At the root the folder bar is hidden; inside a folder it shows the deepest title
                // along with its back action.
                showPath = { titles ->
                    currentFolder.title = titles.lastOrNull()
                    currentFolder.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        return host.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start, so system back closes the classifier list through the parent
        // instead of popping a screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
        // The observer is created before the storage because show, called for the root collection
        // on the next line, attaches it.
        observer = ClassifierListCollectionObserver(callback)
        storage = ClassifierCollectionStorage().also { show(it.get()) }
    }

    override fun onDestroyView() {
        // Both are disposed and cleared, so later clicks and searches find null and do nothing.
        observer?.dispose()
        storage?.dispose()
        observer = null
        storage = null
        super.onDestroyView()
    }

    /** Подписаться на коллекцию [collection] и загрузить её первую страницу. */
    private fun show(collection: HierarchyCollectionOfMuViewModel) {
        // Every collection, including each new one after a folder or filter change, reports to the
        // same observer and so to callback.
        collection.setObserver(observer)
        collection.refresh()
    }

    /** Искать единицы по строке [query]; пустая - список по папкам. */
    private fun search(query: String?) {
        // A null query is sent as an empty MuFilter.
        storage?.changeFilter(MuFilter(query.orEmpty()))?.let(::show)
    }

    private fun close() {
        // Same routing as a unit choice: the UnitChoice parent if present, else the units view
        // model.
        host?.closeClassifierList() ?: unitsViewModel.closeUnitsList()
    }

    /** Выйти из открытой папки на уровень выше. */
    private fun back() {
        // The storage picks the parent level from its own state; a null result leaves the list
        // unchanged.
        storage?.prev()?.let(::show)
    }

    /**
     * Применить событие коллекции к списку: элементы коллекции становятся ячейками.
     * Весь список после события ведёт стратегия, поэтому [DataChange.allItems] источника не заполняется.
     */
    private fun applyChange(change: DataChange<DecoratedOfMuViewModel>) = onMain {
        // Each event rebuilds the full item list from the strategy's state and hands it to the
        // list component; the cells get actionDelegate for their clicks.
        list.setItems(mapStrategy.map(change, actionDelegate).allItems)
    }

    /** События коллекции приходят из её потока, вид меняется на главном. */
    private fun onMain(action: () -> Unit) {
        // On the main thread the action runs at once, so events raised there are applied in order
        // without a post; from other threads it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
