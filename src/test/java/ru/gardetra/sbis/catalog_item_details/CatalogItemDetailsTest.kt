/*
 * End-to-end Robolectric tests of the brand app's dish screen. openDish fills ChipsMenuCP with one
 * "rolls" section holding one dish, starts the menu, taps the section and then the dish card, and
 * returns the activity with the opened CatalogItemDetailsFragment. One test checks the customer
 * card's texts and the absence of the edit, remove and screens buttons. The other adds a cheese
 * modifier, puts the dish in the cart twice and reads the cart back through CartDomainFeature.
 * ChipsMenuCP items are global, so they are cleared after every test.
 */
package ru.gardetra.sbis.catalog_item_details

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.evlaria.clients.brand.testing.catalogNomenclature
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.brand.testing.startMenu
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.gardetra.sbis.catalog.generated.Attribute
import ru.gardetra.sbis.catalog.generated.ExtAttributes
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItemView

@RunWith(RobolectricTestRunner::class)
class CatalogItemDetailsTest {

    /**
     * Menu items are set statically. Without clearing them, the next test would still see this
     * test's sections.
     */
    @After
    fun clear() = ChipsMenuCP.setItems(emptyList())

    /** Меню → раздел «Роллы» → блюдо [dish]: экран блюда в приложении. */
    private fun openDish(dish: java.util.UUID, name: String, price: Double): Pair<MainActivity, CatalogItemDetailsFragment> {
        // The section has a null parent and order 1. The dish uses its UUID string as id, "rolls"
        // as parent and order 2, so it appears inside the section with the given price.
        ChipsMenuCP.setItems(listOf(ChipsMenuItem("rolls", null, "Роллы", 1), ChipsMenuItem(dish.toString(), "rolls", name, 2, price = price)))
        val (activity, menu) = startMenu()
        // Local helper: finds the chips menu list in a fragment and lays it out, so its rows exist
        // as children that can be clicked.
        fun list(fragment: androidx.fragment.app.Fragment) =
            fragment.requireView().findViewById<ListComponentView>(ru.obnera.chips_menu.R.id.chips_menu_list).recyclerView.laidOut()
        // The first row of the top menu is the only section. The looper is idled so the section
        // screen gets attached before it is looked up.
        list(menu).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (list(menu.childFragmentManager.fragments.single()).getChildAt(0) as CatalogCardView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one details fragment is in the activity's manager, so a
        // failed navigation fails here.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<CatalogItemDetailsFragment>().single()
    }

    @Test
    fun dishScreenShowsTheCustomersCardWithoutEditDeleteAndCatalogButtons() {
        val dish = catalogNomenclature("Филадельфия", 450.0)
        // The description is a JSON array with one paragraph entry. The extended attributes carry
        // calories 250.0 and an output weight of "210 г". Both are set on the dish record before
        // the screen opens.
        NomenclatureController.instance().read(dish)!!.apply {
            desc = """[["p", "Лосось и сливочный сыр"]]"""
            extAttributesList = ExtAttributes(arrayListOf(Attribute(label = "Калории", code = "calorie", floatValue = 250.0)), outputWeight = Attribute(value = "210 г"))
        }
        val view = openDish(dish, "Филадельфия", 450.0).second.requireView()
        // The card loads asynchronously, so the test waits until the price text appears.
        idleUntil { shown(view).contains("450,00") }

        val texts = shown(view)
        // Expected rendering: price "450,00", the weight prefixed by "Выход:", and calories 250.0
        // shown as "250" after its label.
        listOf("Филадельфия", "450,00", "Лосось и сливочный сыр", "Выход: 210 г", "Калорийность, ккал: 250").forEach { assertTrue("$it in $texts", it in texts) }
        // The customer card must not contain the edit, remove or screens buttons at all, so each
        // lookup must return null.
        listOf(AppR.id.catalog_card_btn_edit, AppR.id.catalog_card_btn_remove, AppR.id.catalog_card_screens).forEach { assertNull(view.findViewById(it)) }
    }

    @Test
    fun dishTappedInTheMenuShowsItsCardPriceAndModifiersAndGoesToTheCartTwiceWithCheese() {
        val dish = catalogNomenclature("Филадельфия", 450.0)
        // The cheese is created as a child of the dish, and the test expects it to show as the
        // dish's modifier.
        catalogNomenclature("Сыр", 30.0, parent = dish)
        val (activity, details) = openDish(dish, "Филадельфия", 450.0)
        val view = details.requireView()
        val modifiers = view.findViewById<ViewGroup>(R.id.catalog_item_details_modifier_list_container)
        // Both the modifier list and the card name fill in asynchronously, so the test waits for
        // both before reading them.
        idleUntil { modifiers.childCount > 0 && view.findViewById<TextView>(ru.evlaria.clients.brand.sushitaym.R.id.catalog_card_name)?.text?.isNotEmpty() == true }
        assertEquals("Филадельфия", view.findViewById<TextView>(ru.evlaria.clients.brand.sushitaym.R.id.catalog_card_name).text.toString())
        // The cart button splits the price into an integer part "450" and a fraction ".00 ₽". This
        // uses a dot, unlike the "450,00" on the card.
        assertEquals("450", view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_price).text.toString())
        assertEquals(".00 ₽", view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_price_fraction).text.toString())
        // The modifier container's first child is a RecyclerView. Its first laid-out row is the
        // cheese.
        val cheese = (modifiers.getChildAt(0) as RecyclerView).laidOut().getChildAt(0) as ModifierItemView
        assertEquals("Сыр", cheese.titleView.text.toString())

        // One cheese, then the main button adds the dish, then count plus raises it to 2. The cart
        // line is then expected to show dish quantity 2 and cheese quantity 2.
        cheese.changeCountView.plusView.performClick()
        view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_main_button).performClick()
        view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_count_plus).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2", view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_count_title).text.toString())
        // The cart is read from the domain feature the app registers in its plugin manager, not
        // from the views.
        val domain = (activity.application as BrandApplication).pluginManager.getFeature(CartDomainFeature::class.java)!!
        // blockingFirst takes the first emitted cart state, which must hold a single line.
        val line = domain.cartChanges(domain.currentCart()!!, java.util.UUID.randomUUID()).blockingFirst().items.single()
        assertEquals(2, line.quantityInCart)
        assertEquals(listOf("Сыр" to 2), line.modifierList.map { it.name to it.quantityInCart })
    }
}
