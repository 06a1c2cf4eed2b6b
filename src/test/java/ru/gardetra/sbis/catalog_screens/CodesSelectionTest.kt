/*
 * Tests that the codes selection sheet from CatalogScreensFeature nests a CodesSelectionFragment,
 * which places a NomCodesFragment inside its base_components_content_container. The input's view
 * model must start from the model's codes. Adding a code that is already in the list must show the
 * nomenclature name and the duplicate error as the visible texts of the input.
 */
package ru.gardetra.sbis.catalog_screens

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodesSelectionFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment

@RunWith(RobolectricTestRunner::class)
class CodesSelectionTest {

    @Test
    fun codesSelectionSheetPutsTheInputModuleIntoItsContentContainer() {
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CatalogScreensFeature::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // One EAN13 code, with null and "A-1" as the model's first two values.
        val model = CodesModel(null, "A-1", listOf(PartyAndCode("4601234567893", BarcodeType.EAN13)))

        val sheet = feature.codesSelectionFragment(model, true, "Сыр")
        sheet.show(activity.supportFragmentManager, "codes")
        ShadowLooper.idleMainLooper()

        // The sheet must hold exactly one child, the CodesSelectionFragment. It holds the input
        // module under the container id.
        val selection = sheet.childFragmentManager.fragments.single() as CodesSelectionFragment
        val input = selection.childFragmentManager.findFragmentById(R.id.base_components_content_container) as NomCodesFragment
        // The input's root view must be attached directly to the content container, not to any
        // deeper view.
        assertSame(selection.requireView().findViewById<View>(R.id.base_components_content_container), input.requireView().parent)
        // The input starts with the model's codes list unchanged.
        assertEquals(model.codesList, input.viewModel.codes.value)
        assertEquals(View.VISIBLE, sheet.requireView().visibility)

        // Над кодами - название номенклатуры и ошибка ввода повторного кода.
        input.viewModel.onAddCode("4601234567893")
        // The code is already in the list, so this addition is a duplicate and must set the error
        // text.
        ShadowLooper.idleMainLooper()
        // Collects only the visible TextViews that are direct children of the input root, in
        // layout order.
        val texts = (input.requireView() as ViewGroup).let { row -> (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString() } }
        // Expected order: the nomenclature name first, then the duplicate error.
        assertEquals(listOf("Сыр", RuntimeEnvironment.getApplication().getString(AppR.string.catalog_screens_codes_duplicate)), texts)
    }
}
