package ru.gardetra.sbis.catalog_item_details

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsFeature
import ru.gardetra.sbis.catalog_item_details.presentation.router.CatalogItemDetailsPhoneRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.modifier_list.simple.SimpleModifierListFragment

@RunWith(RobolectricTestRunner::class)
class CatalogItemDetailsTest {

    private val plugins get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @Test
    fun detailsFromPluginFillEachContainerOnceWithTheModuleScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val kit = CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Соус", quantityInCart = 3)
        val item = CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Бургер", modifierList = arrayListOf(kit))
        val host = plugins.getFeature(CatalogItemDetailsFeature::class.java)!!
            .createCatalogItemDetailsFragment(CatalogDetailsBy.Cart(item))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.executePendingTransactions()

        // Второй роутер (восстановленный экран) не добавляет карточку и модификаторы повторно.
        val dependency = plugins.getFeature(CatalogItemDetailsDependency::class.java)!!
        val router = CatalogItemDetailsPhoneRouter(dependency, AndroidComponent.of(host), android.R.id.content)
        router.showRelatedProductList(AdditionalNomenclaturesParams(UUID.randomUUID(), listOf(kit, kit.copy(name = "Хлеб"))))
        host.childFragmentManager.executePendingTransactions()
        router.showModifierList(ModifierListParams(item, "key"))
        host.childFragmentManager.executePendingTransactions()

        val children = host.childFragmentManager
        assertEquals(3, children.fragments.size)
        assertTrue(children.findFragmentById(R.id.catalog_item_details_common_card_container) is NomenclatureFragment)
        assertTrue(children.findFragmentById(R.id.catalog_item_details_modifier_list_container) is SimpleModifierListFragment)
        val related = host.requireView().findViewById<View>(R.id.catalog_item_details_related_products_container)
        val list = related.findViewById<RecyclerView>(ru.gardetra.sbis.additional_nomenclatures.R.id.additional_nomenclatures_list)
        assertEquals(2, list.adapter!!.itemCount)
        val modifiers = host.requireView().findViewById<ViewGroup>(R.id.catalog_item_details_modifier_list_container)
        assertEquals(1, (modifiers.getChildAt(0) as RecyclerView).adapter!!.itemCount)
    }
}
