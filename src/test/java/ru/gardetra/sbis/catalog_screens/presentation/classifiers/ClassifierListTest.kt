/*
 * Covers the unit classifier list on two levels. Directly, ClassifierCollectionStorage pages over
 * records put into MuCollectionStorageProvider. ClassifierListCollectionObserver passes collection
 * events on to an ObserverCallback, and ClassifierListMapper turns each record into a folder or
 * item list element whose clicks go to an ItemActionDelegate. Through the units screen, the
 * classifier list opens from a units row or from the name field of the add unit dialog. A folder
 * row opens that folder, and a leaf row becomes the chosen unit and closes the list.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.gardetra.sbis.catalog.mu.crud.generated.DecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.ItemWithIndexOfDecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.MuCollectionStorageProvider
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.PathModelOfMuViewModelMapOfStringString
import ru.gardetra.sbis.catalog.mu.crud.generated.TupleOfUuid
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierDefaultBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter.ClassifierFolderListElement
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter.ClassifierItemListElement
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter.ClassifierViewHolderHelper
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.ClassifierCollectionStorage
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.ClassifierListCollectionObserver
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.ClassifierListMapper
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.domain.ObserverCallback
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.Mark
import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

@RunWith(RobolectricTestRunner::class)
class ClassifierListTest {

    /**
     * There are three records: a folder "Длина" with nodeType true, its leaf "м" with nodeType
     * false, and a root record "шт" with nodeType null.
     */
    private val folder = unit(nodeType = true, name = "Длина", fullName = "Единицы длины")
    private val metre = unit(parent = folder.key, nodeType = false, name = "м", fullName = "Метр", code = "006")
    private val piece = unit(nodeType = null, name = "шт", fullName = "Штука", code = "796")

    /**
     * Records which callback was invoked and for which record name. expandFolderClick is not
     * recorded.
     */
    private val delegate = object : ItemActionDelegate<DecoratedOfMuViewModel, TupleOfUuid> {
        val clicked = mutableListOf<String>()
        override fun expandFolderClick(id: Long) = Unit
        override fun itemClick(item: DecoratedOfMuViewModel) { clicked += "item ${item.origin.name}" }
        override fun folderClick(folder: DecoratedOfMuViewModel) { clicked += "folder ${folder.origin.name}" }
    }

    @Test
    fun observerForwardsCollectionEventsThroughTheMapperUntilDisposed() {
        // Replaces the records the storage serves with these three.
        MuCollectionStorageProvider.instance().setRecords(listOf(piece, folder, metre))
        val mapper = ClassifierListMapper(isRetail = true)
        val shown = mutableListOf<Any>()
        // Every reset or add is mapped at once, so shown holds one element for each record
        // delivered.
        val callback = RecordingCallback { items -> shown.addAll(items.map { mapper.map(it, delegate) }) }
        val observer = ClassifierListCollectionObserver(callback)
        val storage = ClassifierCollectionStorage()

        // The root listing comes first, then the folder's content. Each view gets the observer
        // before refresh.
        storage.get().apply { setObserver(observer); refresh() }
        storage.next(folder.key, null).apply { setObserver(observer); refresh() }

        // The root gives the folder and then "шт", and the folder gives "м". A null nodeType maps
        // to an item element, just like false.
        assertEquals(listOf(ClassifierFolderListElement::class, ClassifierItemListElement::class, ClassifierItemListElement::class), shown.map { it::class })
        // There is one path per refresh: empty at the root, and "Длина" inside the folder.
        assertEquals(listOf(listOf<Any>(), listOf("Длина")), callback.paths.map { path -> path.map { it.item.name } })
        // Every record was delivered, so there is nothing more in either direction.
        assertEquals(DirectionStatus(backward = false, forward = false), callback.haveMore.last())
        (shown[0] as ClassifierFolderListElement).options.clickAction!!()
        // Invoking the folder element's click action calls folderClick on the delegate with that
        // record.
        assertEquals(listOf("folder Длина"), delegate.clicked)

        // After dispose, the observer passes nothing on. Refreshing the previous view leaves shown
        // at 3 elements and haveMore at its two entries.
        observer.dispose()
        storage.prev()!!.apply { setObserver(observer); refresh() }
        assertEquals(3, shown.size)
        assertEquals(2, callback.haveMore.size)
        storage.dispose()
    }

    @Test
    fun leafWithoutNodeTypeIsAnItemCellShowingTheFullName() {
        // Uses the non-retail mapper on a record wrapped directly, without going through the
        // storage.
        val element = ClassifierListMapper(isRetail = false).map(DecoratedOfMuViewModel(piece), delegate)
        // The cell layout is inflated in a context themed with Material Components.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))

        val holder = element.holderHelper.createViewHolder(parent)
        // bind attaches the click handling, so performClick on the item view reaches itemClick.
        element.bind(holder)
        holder.itemView.performClick()

        assertEquals(ClassifierItemListElement::class, element::class)
        val binding = (holder as ClassifierViewHolderHelper.BindingViewHolder).binding as CatalogScreensItemClassifierDefaultBinding
        // The default cell shows the full name "Штука", not the short name "шт".
        assertEquals("Штука", binding.title.text.toString())
        assertEquals(listOf("item шт"), delegate.clicked)
    }

    @Test
    fun unitPickedFromTheClassifierListOfTheUnitsScreenBecomesItsBaseUnit() {
        MuCollectionStorageProvider.instance().setRecords(listOf(piece, folder, metre))
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(CatalogScreensFeature::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Starts with no packs, null as the second parameter and both flags true, so the units
        // list only has a row for choosing the base unit.
        val units = feature.unitsHostFragment(UnitsNomenclatureInitParams(emptyList(), null, true, true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, units).commitNow()
        val unitsList = views(units.requireView()).filterIsInstance<UnitsNomenclatureListView>().single()

        // Clicking the first units row opens the classifier list inside the units screen.
        firstRow(unitsList).performClick()
        ShadowLooper.idleMainLooper()
        val list = views(units.requireView()).filterIsInstance<ListComponentView>().single()
        // At the root, the folder "Длина" is listed before "шт".
        assertEquals(listOf("Длина", "шт"), list.items.map { (it.data as Classifier).name })
        // Clicking a folder row opens it without idling the looper, while picking a leaf needs the
        // main looper idled afterwards.
        firstRow(list).performClick()
        assertEquals(listOf("м"), list.items.map { (it.data as Classifier).name })
        firstRow(list).performClick()
        ShadowLooper.idleMainLooper()

        // The short name "м" of the picked leaf shows in the first units row, and the classifier
        // list is gone.
        assertEquals("м", views(firstRow(unitsList)).filterIsInstance<SbisTextView>().first().text.toString())
        assertTrue(views(units.requireView()).none { it is ListComponentView })
    }

    @Test
    fun unitPickedInTheAddUnitDialogIsAddedToTheUnitsScreen() {
        MuCollectionStorageProvider.instance().setRecords(listOf(piece, folder, metre))
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(CatalogScreensFeature::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An existing base unit "шт" is given, so the unit added through the dialog becomes an
        // additional pack.
        val base = Packs(Packs.Pack("Штука", null, 1.0, "шт", null, null))
        val units = feature.unitsHostFragment(UnitsNomenclatureInitParams(listOf(base), null, true, true)) as UnitsNomenclatureFragmentDefault
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, units).commitNow()
        // btn_add_units is an id from the application's R, imported as AppR.
        views(units.requireView()).first { it.id == AppR.id.btn_add_units }.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = units.childFragmentManager.fragments.filterIsInstance<EditUnitsNomenclatureDialogFragment>().single()
        // The dialog's first input is the unit name, and the second is its size.
        val (name, balance) = views(dialog.requireView()).filterIsInstance<CatalogInputField>()

        // Clicking the name input opens the classifier list inside the dialog.
        name.performClick()
        ShadowLooper.idleMainLooper()
        val list = views(dialog.requireView()).filterIsInstance<ListComponentView>().single()
        firstRow(list).performClick()
        // The first click opens the folder "Длина", and the second click picks "м", its only row.
        firstRow(list).performClick()
        ShadowLooper.idleMainLooper()
        // The name field shows the full name "Метр". The saved pack's title below uses the short
        // name "м" with the size 100.
        assertEquals("Метр", name.text.toString())
        assertTrue(views(dialog.requireView()).none { it is ListComponentView })
        balance.setText("100")
        views(dialog.requireView()).filterIsInstance<Button>().single().performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("м (100)"), units.viewModel.additionalPacks.value!!.map { it.title })
    }

    /** Первая показанная строка списка [list]. */
    private fun firstRow(list: ListComponentView): View = firstRow(list.recyclerView)

    /**
     * Measuring and laying out at 480 by 800 makes the RecyclerView create its visible rows, which
     * a list that has never been laid out does not have. Child 0 is then the top row.
     */
    private fun firstRow(list: RecyclerView): View = list.run {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        getChildAt(0)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Builds a record with a random key and the given parent, node type, code and names. The short
     * name is passed in both the sixth and the last positions.
     */
    private fun unit(parent: TupleOfUuid? = null, nodeType: Boolean?, name: String, fullName: String, code: String? = null) =
        MuViewModel(TupleOfUuid(UUID.randomUUID()), parent, nodeType, null, code, name, fullName, name)

    /** Записывает события коллекции; сброс списка передаёт в [onItems]. */
    private class RecordingCallback(
        private val onItems: (List<DecoratedOfMuViewModel>) -> Unit
    ) : ObserverCallback<ItemWithIndexOfDecoratedOfMuViewModel, DecoratedOfMuViewModel, PathModelOfMuViewModelMapOfStringString> {
        // Holds one entry per onPath call, each being the whole path at that moment.
        val paths = mutableListOf<List<PathModelOfMuViewModelMapOfStringString>>()
        // Holds one entry per onEndUpdate call, so its size counts the completed updates.
        val haveMore = mutableListOf<DirectionStatus>()
        // Added items are unwrapped from their index wrappers and passed on like a reset.
        // Callbacks the tests do not use do nothing.
        override fun onAdd(items: List<ItemWithIndexOfDecoratedOfMuViewModel>) = onItems(items.map { it.item })
        override fun onAddStub(stubType: StubType, position: ViewPosition, message: String?) = Unit
        override fun onAddThrobber(position: ViewPosition) = Unit
        override fun onEndUpdate(haveMore: DirectionStatus) { this.haveMore += haveMore }
        override fun onMark(marked: Mark) = Unit
        override fun onMove(indexPairs: List<IndexPair>) = Unit
        override fun onPath(path: List<PathModelOfMuViewModelMapOfStringString>) { paths += path }
        override fun onRemove(indexes: List<Long>) = Unit
        override fun onRemoveStub() = Unit
        override fun onRemoveThrobber() = Unit
        override fun onReplace(items: List<ItemWithIndexOfDecoratedOfMuViewModel>) = Unit
        override fun onReset(items: List<DecoratedOfMuViewModel>) = onItems(items)
        override fun onRestorePosition(position: Long) = Unit
        override fun onSelect(selected: List<Selection>, counter: SelectionCounter) = Unit
    }
}
