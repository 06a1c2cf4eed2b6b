/*
 * Checks the sw600dp variants of two catalog card bindings. Each binding class is built directly
 * over freshly inflated views, a view state is set, and executePendingBindings is called before
 * every assert. The header test covers two-way name binding, the short-name expander and disabling
 * the name outside change mode. The product-info test covers when the cooking time and the whole
 * block are shown.
 */
package ru.gardetra.sbis.catalog_card

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingSw600dpImpl
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBindingSw600dpImpl
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * The sw600dp qualifier makes the sw600dp layouts, matching the Sw600dp binding classes, the ones
 * inflated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class CatalogCardBindingsTest {

    @Test
    fun headerBindsNameBothWaysAndExpandsShortName() {
        val context = RuntimeEnvironment.getApplication()
        val parent = LinearLayout(context)
        LayoutInflater.from(context).inflate(R.layout.catalog_card_item_header, parent, true)
        // The binding gets no binding component and the inflated children of the parent as its
        // root views.
        val binding = CatalogCardItemHeaderBindingSw600dpImpl(null, Array(parent.childCount) { parent.getChildAt(it) })
        // In change mode the name can be edited.
        val state = NomenclatureViewState(changeMode = true).apply {
            name.set("Чай")
            shortName.set("Чай з.")
            breadCrumbs.set(listOf(BreadCrumb("1", "Напитки")))
        }
        binding.setViewModel(state)
        binding.executePendingBindings()

        assertEquals("Чай", binding.catalogCardName.text.toString())
        assertEquals(View.VISIBLE, binding.catalogCardBreadcrumbs.visibility)
        // The short name stays hidden until the expander is pressed.
        assertEquals(View.GONE, binding.catalogCardShortName!!.visibility)

        // Editing the text writes back into state.name, the reverse direction of the binding.
        binding.catalogCardName.setText("Чай зеленый")
        assertEquals("Чай зеленый", state.name.get())

        // Pressing the expander sets shortNameExpand, shows the short name and turns the arrow by
        // 180 degrees.
        binding.catalogCardBtnExpandShortName!!.performClick()
        binding.executePendingBindings()
        assertTrue(state.shortNameExpand.get())
        assertEquals(View.VISIBLE, binding.catalogCardShortName!!.visibility)
        assertEquals(180f, binding.catalogCardBtnExpandShortName!!.rotation, 0f)

        // Leaving change mode disables the name field.
        state.changeMode.set(false)
        binding.executePendingBindings()
        assertFalse(binding.catalogCardName.isEnabled)
    }

    @Test
    fun productInfoShowsCookingTimeOnlyWhenSet() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.catalog_card_prod_info, null)
        // This layout has one root, which the binding wraps.
        val binding = CatalogCardProdInfoBindingSw600dpImpl(null, root)
        val state = NomenclatureBodyViewState()
        binding.setViewModel(state)

        // A cooking time of 0 hides the time, but the description keeps the block visible.
        state.setProdInfo(cookingTimeMinutes = 0, description = "Заваривать 3 минуты")
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(View.GONE, binding.catalogCardProdInfoTime.visibility)
        assertEquals("Заваривать 3 минуты", binding.catalogCardProdInfoDescription.text.toString())

        // A time of 15 is shown with its unit even without a description.
        state.setProdInfo(cookingTimeMinutes = 15, description = null)
        binding.executePendingBindings()
        assertEquals("15", binding.catalogCardProdInfoTime.text.toString())
        assertEquals(View.VISIBLE, binding.catalogCardProdInfoTimeUnit.visibility)

        // With no time and a blank description, the whole block is hidden.
        state.setProdInfo(cookingTimeMinutes = null, description = " ")
        binding.executePendingBindings()
        assertEquals(View.GONE, root.visibility)
    }
}
