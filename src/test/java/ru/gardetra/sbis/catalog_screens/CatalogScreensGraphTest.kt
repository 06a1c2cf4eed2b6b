/*
 * Robolectric tests for catalog screens. Screens are reached through the CatalogScreensFeature in
 * the app's plugin manager and through CatalogScreenPlugin.singletonComponent. Most tests host a
 * fragment or dialog in a bare FragmentActivity, drive it through its views or view model, and
 * idle the main looper before checking view-model values, fragment results or stored catalog data.
 * The private views and row helpers walk the view tree to find lists and rows by text.
 * NomenclatureController is reset after each test so created items do not carry over.
 */
package ru.gardetra.sbis.catalog_screens

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog.generated.NomType
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.WarehouseBalanceController
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionTypeChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedProductionTypeChoiceFragment
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemCodeBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.idleUntil
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class CatalogScreensGraphTest {

    /**
     * Getters, so each access resolves the current application and its feature rather than caching
     * them.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication
    private val feature get() = app.pluginManager.getFeature(CatalogScreensFeature::class.java)!!

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @After
    fun forgetCatalog() = NomenclatureController.instance().reset()

    @Test
    fun graphBuiltAtStartSharesItsServices() {
        // Each service must be the same instance on repeated calls. The scope checker must be an
        // InternalCatalogScopeChecker, which markedProductionGroupIsChosenOnlyWithWriteRights
        // relies on when it casts it.
        val graph = CatalogScreenPlugin.singletonComponent

        assertSame(graph.catalogDataService(), graph.catalogDataService())
        assertSame(graph.catalogScopeChecker(), graph.catalogScopeChecker())
        assertTrue(graph.catalogScopeChecker() is InternalCatalogScopeChecker)
        assertSame(graph.externalNavigationEvents(), graph.externalNavigationEvents())
        assertSame(graph.barCodesController(), graph.barCodesController())
        assertSame(graph.catalogCartDataService(), graph.catalogCartDataService())
    }

    @Test
    fun balanceScreenOpensFromTheFeature() {
        // createNomenclature is a suspend call, so runBlocking waits for the new record. It is
        // created with a null argument.
        val nom = runBlocking { CatalogScreenPlugin.singletonComponent.catalogDataService().createNomenclature(null) }
        // One warehouse, "Склад", is stored for the record with the numbers 3.0 and 900.0.
        WarehouseBalanceController.instance().put(nom.uuid, "Склад", 3.0, 900.0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, feature.nomBalanceFragmentRetail(nom))
            .commitNow()
        ShadowLooper.idleMainLooper()

        // single() requires the balance screen to contain exactly one RecyclerView.
        val list = views(activity.findViewById(android.R.id.content)).filterIsInstance<RecyclerView>().single()
        assertEquals(1, list.adapter!!.itemCount)
        // Список складов занимает место под поиском и рисует строку.
        assertEquals(1, list.childCount)

        // "Магазин" matches no warehouse name, so after idling the filtered list must be empty.
        views(activity.findViewById(android.R.id.content)).filterIsInstance<CatalogInputField>().single().setText("Магазин")
        ShadowLooper.idleMainLooper()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun packDialogEditsBothWaysAndSavesIntoTheUnitsScreen() {
        // Base pack: "штука" with factor 1.0 and short name "шт".
        val piece = Packs.Pack("штука", null, 1.0, "шт", null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 24.0 is passed with the base pack. The later check expects a box of 12 to give "2",
        // which is 24 / 12.
        val units = feature.unitsHostFragment(UnitsNomenclatureInitParams(listOf(Packs(piece)), 24.0, true, true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, units).commitNow()
        val dialog = EditPackNomenclatureContainerFragment.newInstance(listOf(Packs(piece)), null)
        // The dialog is added to the units screen's child manager, so its save is delivered to
        // that screen's view model.
        units.childFragmentManager.beginTransaction().add(dialog, "pack").commitNow()

        // The dialog's first child holds the fields. The first CatalogInputField is the name and
        // the second is the count.
        val fields = (dialog.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        val inputs = (0 until fields.childCount).map(fields::getChildAt).filterIsInstance<CatalogInputField>()
        inputs[0].setText("Коробка")
        inputs[1].setText("12")
        ShadowLooper.idleMainLooper()
        // Typed text reaches the view model only after the looper is idled.
        assertEquals("Коробка", dialog.viewModel.name.value)
        dialog.viewModel.onSave()
        ShadowLooper.idleMainLooper()

        val unitsVm = (units as UnitsNomenclatureFragmentDefault).viewModel
        // The pack title joins the name and the count in parentheses: "Коробка" and 12 give
        // "Коробка (12)".
        assertEquals("Коробка (12)", unitsVm.additionalPacks.value!!.single().title)
        assertEquals("2", unitsVm.additionalPacks.value!!.single().balanceInBase)
    }

    @Test
    fun typeListReturnsTheChosenTypeUnderTheRequestKey() {
        // A single type, id 7 and name "Товар", is stored so the list shows one row to tap.
        NomTypeController.instance().put(NomType(id = 7L, name = "Товар"))
        val contract = feature.getTypeFragmentContract("MY_KEY")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: android.os.Bundle? = null
        // The listener uses the same key given to the contract, so the chosen type is expected
        // under "MY_KEY".
        activity.supportFragmentManager.setFragmentResultListener("MY_KEY", activity) { _, bundle -> result = bundle }

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, contract.fragmentFactory.create(null))
            .commitNow()
        ShadowLooper.idleMainLooper()
        row(activity.findViewById(android.R.id.content), "Товар").performClick()
        ShadowLooper.idleMainLooper()

        assertNotNull(result)
        // Bundles are compared by toString because Bundle has no value equality. The id is
        // expected as an Int 7 together with the name.
        assertEquals(
            bundleOf(TypeListFragmentDefault.RESULT_TYPE_ID to 7, TypeListFragmentDefault.RESULT_TYPE_NAME to "Товар").toString(),
            result.toString()
        )
    }

    @Test
    fun folderScreenRefusesAnEmptyNameSavesOnceAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val folder = feature.folderFragment(null) as FolderFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, folder).commitNow()
        val name = folder.requireView().findViewById<android.widget.EditText>(R.id.catalog_screens_folder_name)
        val save = folder.requireView().findViewById<View>(R.id.catalog_screens_folder_save)
        // Saving with an empty name must only set an error on the field and leave the screen open.
        save.performClick()
        assertNotNull(name.error)

        name.setText("Выпечка")
        save.performClick()
        // With a valid name, saving must remove the fragment. idleUntil waits for that
        // asynchronous removal.
        idleUntil { folder.isRemoving || !folder.isAdded }
        assertTrue(!folder.isAdded)
        // onSave is called again after closing. The root listing below must still hold only one
        // "Выпечка", so a repeated save must not add a second one.
        folder.viewModel.onSave()
        // byParent = true with no parent given lists the root level, where the new folder lands.
        val root = CatalogScreenPlugin.singletonComponent.catalogDataService().fetchItemList(CatalogFilter(byParent = true), null).blockingGet()
        assertEquals(1, root.items.count { it.name == "Выпечка" })
    }

    @Test
    fun codesDialogAddsTypedAndScannedCodesOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        feature.codesSelectionFragment(CodesModel(null, null, emptyList()), true, "Сыр")
            .show(activity.supportFragmentManager, "codes")
        ShadowLooper.idleMainLooper()
        // The fragment tree is the "codes" sheet, then its single child, then the NomCodesFragment
        // holding the view model.
        val codes = activity.supportFragmentManager.findFragmentByTag("codes")!!
            .childFragmentManager.fragments.single()
            .childFragmentManager.fragments.filterIsInstance<NomCodesFragment>().single().viewModel

        // The typed code has surrounding spaces that must be trimmed. The 13-digit code becomes
        // EAN13 and the 8-digit scanned code becomes EAN8. Typing the scanned code again is a
        // duplicate: it is not added, and the duplicate error is set.
        codes.onAddCode(" 4601234567893 ")
        CatalogScreenPlugin.singletonComponent.barCodesController().onCodeScanned("12345678")
        codes.onAddCode("12345678")

        assertEquals(listOf("4601234567893", "12345678"), codes.codes.value!!.map { it.code })
        assertEquals(listOf(BarcodeType.EAN13, BarcodeType.EAN8), codes.codes.value!!.map { it.type })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.catalog_screens_codes_duplicate), codes.error.value)
    }

    @Test
    fun codesDialogListsCodesWithAnInputRowAndRemovesThroughTheSwipeMenu() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog starts with one EAN13 code.
        val dialog = feature.codesDialogFragment(CodesModel(null, null, listOf(PartyAndCode("4601234567893", BarcodeType.EAN13))), true, "Сыр")
        dialog.show(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val input = (dialog as NomCodesDialogFragment).childFragmentManager.fragments.single() as NomCodesFragment
        val list = views(input.requireView()).filterIsInstance<RecyclerView>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Rows are created and bound straight through the adapter, without layout, so each row's
        // data binding can be read by position.
        fun row(position: Int) = DataBindingUtil.getBinding<CatalogScreensItemCodeBinding>(
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        )!!

        // Two items: the existing code plus the input row at the end.
        assertEquals(2, adapter.itemCount)
        // Typing into the input row and sending IME_ACTION_DONE must append the code after the
        // existing one.
        row(1).codeEditField.apply { setText("12345678") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("4601234567893", "12345678"), input.viewModel.codes.value!!.map { it.code })
        // Opening the swipe menu of the first row and tapping its first item must remove that
        // code, leaving only the typed one.
        row(0).swipeableLayout.apply { openMenu() }.getMenuItemView(0).performClick()
        assertEquals(listOf("12345678"), input.viewModel.codes.value!!.map { it.code })
    }

    @Test
    fun vatRatePickerHandsTheChosenRateToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: VatRateModuleContract.VatRateState? = null
        // The dialog reports the chosen state through onChange, which is the only thing the test
        // reads.
        feature.vatRateModule()
            .createVatRateChoiceDialog(activity.supportFragmentManager, activity, onChange = { chosen = it })
            .show(activity.supportFragmentManager, "vat")
        ShadowLooper.idleMainLooper()

        val dialog = activity.supportFragmentManager.findFragmentByTag("vat")!!
        row(dialog.requireView(), "НДС 10%").performClick()
        ShadowLooper.idleMainLooper()

        // The tapped "НДС 10%" row must arrive as the rate string "10".
        assertEquals("10", chosen!!.vatRate!!.vatRate)
    }

    @Test
    fun vatRatePickerCarriesEnvdFlagAndKeepsReadOnlyExcisableFlag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: VatRateModuleContract.VatRateState? = null
        // Excisable is off but read-only and visible, so tapping its row must not change it.
        val state = VatRateModuleContract.VatRateState(
            excisableProducts = false, isExcisableReadOnly = true, isExcisableProductsVisible = true
        )
        feature.vatRateModule()
            .createVatRateChoiceDialog(activity.supportFragmentManager, activity, state = state, onChange = { chosen = it })
            .show(activity.supportFragmentManager, "vat")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("vat")!!

        // Three rows are tapped in turn with an idle after each. ENVD must turn on, excisable must
        // stay false, and the rate must become "10".
        listOf("ЕНВД", "Подакцизный товар", "НДС 10%").forEach { title ->
            row(dialog.requireView(), title).performClick()
            ShadowLooper.idleMainLooper()
        }

        assertEquals(true, chosen!!.envd)
        assertEquals(false, chosen!!.excisableProducts)
        assertEquals("10", chosen!!.vatRate!!.vatRate)
    }

    /** Строка единственного списка под [root] с текстом [title]. */
    private fun row(root: View, title: String): View =
        views(root).filterIsInstance<RecyclerView>().single().let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            // Measures and lays out the list at an exact 480x2000, so it creates its rows. Without
            // this, childCount stays 0 and first() throws. The match is the first row whose
            // subtree has a TextView or SbisTextView with exactly this text.
            list.layout(0, 0, 480, 2000)
            (0 until list.childCount).map(list::getChildAt).first { child ->
                views(child).any { (it as? android.widget.TextView)?.text?.toString() == title || (it as? SbisTextView)?.text?.toString() == title }
            }
        }

    @Test
    fun markedProductionGroupIsChosenOnlyWithWriteRights() {
        // The group screen is built straight from the graph and injected, with no activity.
        val graph = CatalogScreenPlugin.singletonComponent
        // A minimal ViewModelStoreOwner, enough for the component factory to hold the screen's
        // view model.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val screen = MarkedProductionGroupChoiceRetailFragment()
        // The screen opens with MILK as the current group, so that row must be the only checked
        // one.
        graph.markedProductionGroupChoiceComponentFactory().create(owner, MarkedProductionGroup.MILK).inject(screen)
        val milk = screen.viewModel.items.value!!.single { it.isChecked }
        val shoes = screen.viewModel.items.value!!.single { it.group == MarkedProductionGroup.SHOES }
        assertEquals(MarkedProductionGroup.MILK, milk.group)

        (graph.catalogScopeChecker() as InternalCatalogScopeChecker).update(CatalogUserPermission.READ)
        // With only READ permission, selecting another group must leave the result unset. The
        // permission is changed on the graph's shared scope checker.
        screen.viewModel.onSelect(shoes)
        assertEquals(null, screen.viewModel.result.value)

        (graph.catalogScopeChecker() as InternalCatalogScopeChecker).update(CatalogUserPermission.WRITE)
        // With WRITE permission, the same selection must be published as the result.
        screen.viewModel.onSelect(shoes)
        assertEquals(MarkedProductionGroup.SHOES, screen.viewModel.result.value)
    }

    @Test
    fun markedProductionTypeDialogMarksTheChosenTypeAndReturnsTheTappedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: android.os.Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener(MarkedProductionTypeChoiceFragment.REQUEST_KEY, activity) { _, bundle -> result = bundle }
        // The dialog opens with KIT as the current type, and its result goes to the activity
        // manager under REQUEST_KEY.
        val dialog = feature.markedProductionTypeChoiceDialog().createDialog(MarkedProductionType.KIT)
        dialog.show(activity.supportFragmentManager, "type")
        ShadowLooper.idleMainLooper()

        val list = views(dialog.requireView()).filterIsInstance<RecyclerView>().single()
        // The list is laid out at a fixed size so its rows exist as children whose bindings can be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<CatalogScreensItemMarkedProductionTypeChoiceBinding>(list.getChildAt(it))!! }
        // Only the second row shows the marker, so that row is KIT.
        assertEquals(listOf(false, true, false), rows.map { it.catalogScreensMarker.visibility == View.VISIBLE })
        // Tapping the third row must return SET, even though KIT was the marked one.
        rows[2].root.performClick()
        ShadowLooper.idleMainLooper()

        // The result carries the enum constant's name as a string.
        assertEquals(MarkedProductionType.SET.name, result!!.getString(MarkedProductionTypeChoiceFragment.RESULT_TYPE))
    }

    /**
     * Depth-first list of a view and all its descendants, with the root first. Non-ViewGroup views
     * contribute only themselves.
     */
    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
