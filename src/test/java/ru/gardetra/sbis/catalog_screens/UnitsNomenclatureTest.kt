/*
 * Tests the units screen of a nomenclature. UnitsNomenclatureViewModel is built from a list of
 * packs and exposes a base row and additional rows, and in every test here the first Packs given
 * ends up as the base row. It validates added packs and sends the final list to
 * ExternalNavigationEvents when back is pressed. Refusals, such as removing a unit that another
 * pack is built on or leaving an accounting nomenclature without a base unit, appear as
 * ShowErrorDialog navigation events. The last test drives the retail host fragment, whose unit
 * form opens in a right panel.
 */
package ru.gardetra.sbis.catalog_screens

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.events.OnChangedPacksList
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureVMFactory
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel

@RunWith(RobolectricTestRunner::class)
class UnitsNomenclatureTest {

    /**
     * The base unit has size 1.0 and short name "шт", which is the title the base row shows.
     */
    private val piece = Packs.Pack("штука", null, 1.0, "шт", null, null, 1L, null)
    /**
     * A box of 12 pieces, stated relative to piece as its base.
     */
    private val box = Packs(base = piece, pack = Packs.Pack("Коробка", null, 12.0, null, null, null))
    private val events = ExternalNavigationEvents()

    /**
     * Builds the view model through its factory with 30.0 as the second parameter and the given
     * accounting flag. It shares events so that tests can watch what is sent.
     */
    private fun viewModel(packs: List<Packs>, accounting: Boolean = true): UnitsNomenclatureViewModel =
        UnitsNomenclatureVMFactory(UnitsNomenclatureInitParams(packs, 30.0, true, accounting), events)
            .create(UnitsNomenclatureViewModel::class.java)
            .also {
                // No-op observers keep both LiveData active, so their values can be read in the
                // tests.
                it.basePacks.observeForever { }
                it.additionalPacks.observeForever { }
            }

    @Test
    fun packsAreListedAddedAndSavedBaseFirstOnBack() {
        val vm = viewModel(listOf(Packs(piece), box))
        // The base row shows the short name, and an additional row shows the pack name with its
        // size in brackets.
        assertEquals("шт", vm.basePacks.value!!.title)
        assertEquals("Коробка (12)", vm.additionalPacks.value!!.single().title)
        // This matches 30.0 divided by the box size 12, giving 2.5 written with a comma.
        assertEquals("2,5", vm.additionalPacks.value!!.single().balanceInBase)

        // A second "Коробка" of 12 clashes with the existing box.
        assertEquals(UnitsNomenclatureStore.Result.FailureUnique, vm.addPack("Коробка", 12.0, piece, null))
        assertEquals(UnitsNomenclatureStore.Result.Success, vm.addPack("Ящик", 6.0, piece, null))
        // When box is passed as the pack being edited, with its name and size unchanged, the
        // result is Unmodified rather than a uniqueness failure.
        assertEquals(UnitsNomenclatureStore.Result.Unmodified, vm.addPack("Коробка", 12.0, piece, box))

        val sent = mutableListOf<Any>()
        // The subscription must exist before onBackPress, which sends the saved list once.
        events.observable.subscribe { sent += it }
        // A return of false means the back press is not consumed, so the screen may close.
        assertFalse(vm.onBackPress())
        val saved = (sent.single() as OnChangedPacksList).packList
        // The saved list starts with the base entry, whose pack is null, followed by the
        // additional packs in the order they were added.
        assertEquals(listOf(null, "Коробка", "Ящик"), saved.map { it.pack?.name })
    }

    @Test
    fun unitWithLinkedPacksIsNotRemoved() {
        val kilo = Packs.Pack("килограмм", null, 1.0, "кг", null, null, 2L, null)
        val vm = viewModel(listOf(Packs(kilo), Packs(piece), box))
        // Rows are matched by Packs equality. With kilo listed first, piece is an additional row
        // here, and box is built on it.
        val pieceRow = vm.additionalPacks.value!!.first { it.packs == Packs(piece) }

        vm.onClickRemoveItem(pieceRow)
        vm.onClickConfirmRemoveItem()

        // Removal is refused because box is based on piece. An error dialog is requested instead,
        // and both additional rows stay.
        assertTrue(vm.navigationEvents.value is NavigationEvents.ShowErrorDialog)
        assertEquals(2, vm.additionalPacks.value!!.size)
    }

    @Test
    fun accountingNomenclatureCannotLeaveWithoutBaseUnit() {
        val vm = viewModel(listOf(Packs(piece)))
        // The accounting flag keeps its default of true here.
        vm.onClickRemoveBaseUnits()

        // A return of true means the back press is consumed: with the base unit removed, the save
        // error dialog is requested instead of leaving.
        assertTrue(vm.onBackPress())
        assertEquals(
            NavigationEvents.ShowErrorDialog(R.string.catalog_screens_units_failure_save_message),
            vm.navigationEvents.value
        )
    }

    @Test
    fun retailScreenEditsAUnitInItsRightPanelThroughTheFormBinding() {
        val kilo = Packs.Pack("килограмм", null, 1.0, "кг", null, null, 2L, null)
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(CatalogScreensFeature::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Piece and kilo are passed with 30.0 as the second parameter, and both flags are true.
        val units = feature.unitsHostFragmentRetail(UnitsNomenclatureInitParams(listOf(Packs(piece), Packs(kilo)), 30.0, true, true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, units).commitNow()
        val binding = DataBindingUtil.getBinding<CatalogScreensFragmentUnitsRetailBinding>(units.requireView())!!

        // Measuring and laying out the list makes the RecyclerView create its rows. Child 1 is the
        // kilo row, as the form then shows "килограмм".
        binding.unitsList.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }.getChildAt(1).performClick()
        // Runs tasks posted to the main looper so that the right panel opens.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.rightPanelContainer.visibility)
        // The form's first input holds the unit name and the second holds its size, and the single
        // button saves the form.
        val inputs = views(binding.rightPanelContainer).filterIsInstance<CatalogInputField>()
        assertEquals("килограмм", inputs[0].text.toString())
        inputs[1].setText("3")
        views(binding.rightPanelContainer).filterIsInstance<Button>().single().performClick()
        ShadowLooper.idleMainLooper()

        // After saving, the panel closes and kilo is listed under its short name with the new size
        // 3.
        assertEquals(View.GONE, binding.rightPanelContainer.visibility)
        val vm = (units as UnitsNomenclatureFragmentRetail).viewModel
        assertEquals("кг (3)", vm.additionalPacks.value!!.single().title)
        // Форма закрыта: выбор базовой единицы снова принимается
        vm.onChangeBaseUnits(Classifier(3L, "006", "м", "Метр", "м"))
        assertEquals("м", vm.basePacks.value!!.title)
    }

    /**
     * Lists a view and all of its descendants depth first, with each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
