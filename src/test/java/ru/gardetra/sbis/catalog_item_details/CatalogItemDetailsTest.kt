package ru.gardetra.sbis.catalog_item_details

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.testing.catalogNomenclature
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.startMenu
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItemView

@RunWith(RobolectricTestRunner::class)
class CatalogItemDetailsTest {

    @After
    fun clear() = ChipsMenuCP.setItems(emptyList())

    @Test
    fun dishTappedInTheMenuShowsItsCardPriceAndModifiersAndGoesToTheCartTwiceWithCheese() {
        val dish = catalogNomenclature("Филадельфия", 450.0)
        catalogNomenclature("Сыр", 30.0, parent = dish)
        ChipsMenuCP.setItems(listOf(ChipsMenuItem("rolls", null, "Роллы", 1), ChipsMenuItem(dish.toString(), "rolls", "Филадельфия", 2, price = 450.0)))
        val (activity, menu) = startMenu()
        fun list(fragment: androidx.fragment.app.Fragment) =
            fragment.requireView().findViewById<ListComponentView>(ru.obnera.chips_menu.R.id.chips_menu_list).recyclerView.laidOut()
        list(menu).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (list(menu.childFragmentManager.fragments.single()).getChildAt(0) as CatalogCardView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val details = activity.supportFragmentManager.fragments.filterIsInstance<CatalogItemDetailsFragment>().single()
        val view = details.requireView()
        val modifiers = view.findViewById<ViewGroup>(R.id.catalog_item_details_modifier_list_container)
        idleUntil { modifiers.childCount > 0 && view.findViewById<TextView>(ru.evlaria.clients.brand.sushitaym.R.id.catalog_card_name)?.text?.isNotEmpty() == true }
        assertEquals("Филадельфия", view.findViewById<TextView>(ru.evlaria.clients.brand.sushitaym.R.id.catalog_card_name).text.toString())
        assertEquals("450", view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_price).text.toString())
        assertEquals(".00 ₽", view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_price_fraction).text.toString())
        val cheese = (modifiers.getChildAt(0) as RecyclerView).laidOut().getChildAt(0) as ModifierItemView
        assertEquals("Сыр", cheese.titleView.text.toString())

        cheese.changeCountView.plusView.performClick()
        view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_main_button).performClick()
        view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_count_plus).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2", view.findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_count_title).text.toString())
        val domain = (activity.application as BrandApplication).pluginManager.getFeature(CartDomainFeature::class.java)!!
        val line = domain.cartChanges(domain.currentCart()!!, java.util.UUID.randomUUID()).blockingFirst().items.single()
        assertEquals(2, line.quantityInCart)
        assertEquals(listOf("Сыр" to 2), line.modifierList.map { it.name to it.quantityInCart })
    }
}
