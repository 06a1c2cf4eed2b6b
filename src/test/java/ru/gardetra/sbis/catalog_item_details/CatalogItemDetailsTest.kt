package ru.gardetra.sbis.catalog_item_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesFeature
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.presentation.router.CatalogItemDetailsPhoneRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.modifier_list.ModifierListFeature

@RunWith(RobolectricTestRunner::class)
class CatalogItemDetailsTest {

    private val plugins get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    /** Хост карточки с контейнерами дочерних экранов. */
    class HostFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.catalog_item_details_fragment, container, false)
    }

    class CardFragment : Fragment()

    private val dependency = object : CatalogItemDetailsDependency {
        override fun createNomenclatureFragment(uuid: UUID, contentId: Int, newDesign: Boolean): Fragment = CardFragment()
        override fun getModifierListFragment(params: ModifierListParams): Fragment = Fragment()
        override fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment =
            plugins.getFeature(AdditionalNomenclaturesFeature::class.java)!!.getAdditionalNomenclaturesFragment(params)
        override fun getSimpleModifierListFragment(params: SimpleModifierListParams): Fragment =
            plugins.getFeature(ModifierListFeature::class.java)!!.getSimpleModifierListFragment(params)
    }

    @Test
    fun routerFillsEachContainerOnceWithTheModuleScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val kit = CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Соус", quantityInCart = 3)

        CatalogItemDetailsPhoneRouter(dependency, AndroidComponent.of(host), android.R.id.content)
        host.childFragmentManager.executePendingTransactions()
        val router = CatalogItemDetailsPhoneRouter(dependency, AndroidComponent.of(host), android.R.id.content)
        router.showSimpleModifierList(SimpleModifierListParams(listOf(kit)))
        router.showRelatedProductList(AdditionalNomenclaturesParams(UUID.randomUUID(), listOf(kit, kit.copy(name = "Хлеб"))))
        host.childFragmentManager.executePendingTransactions()
        router.showModifierList(ModifierListParams(kit, "key"))
        host.childFragmentManager.executePendingTransactions()

        val children = host.childFragmentManager.fragments
        assertEquals(1, children.count { it is CardFragment })
        assertEquals(3, children.size)
        val related = host.requireView().findViewById<View>(R.id.catalog_item_details_related_products_container)
        val list = related.findViewById<RecyclerView>(ru.gardetra.sbis.additional_nomenclatures.R.id.additional_nomenclatures_list)
        assertEquals(2, list.adapter!!.itemCount)
        val modifiers = host.requireView().findViewById<ViewGroup>(R.id.catalog_item_details_modifier_list_container)
        assertTrue(modifiers.getChildAt(0) is RecyclerView)
        assertEquals(1, (modifiers.getChildAt(0) as RecyclerView).adapter!!.itemCount)
    }
}
