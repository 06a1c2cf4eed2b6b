/*
 * Tests where ChipsMenuPhoneRouter and the app's chips menu place folders, item details, order
 * messages and the cart panel among the fragment managers, and what back navigation and ordering
 * do. The first two tests build a router directly, or through ChipsMenuPlugin.createRouter,
 * against a bare FragmentActivity. The last two seed ChipsMenuCP, start the app menu with
 * startMenu and drive it by clicks. Every click is followed by idling the main looper, because
 * transactions and list updates are posted. laidOut is called before RecyclerView children are
 * read. Seeded items are cleared in finally so the shared store stays empty for other tests.
 */
package ru.obnera.chips_menu

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.showcase.orderflow.OrderFlowHostFragment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.orderFromMenuCart
import ru.gardetra.sbis.cart.presentation.view.CartFragment
import ru.evlaria.clients.brand.testing.startMenu
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardView
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuFeature
import org.robolectric.Shadows.shadowOf
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.obnera.chips_menu.chips_menu.presentation.router.ChipsMenuPhoneRouter
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams

@RunWith(RobolectricTestRunner::class)
class ChipsMenuRouterTest {

    /** Экран меню с вложенным контейнером разделов. */
    class Host : Fragment() {
        /**
         * Provides the NESTED container, so folders opened by the router go into
         * host.childFragmentManager.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = NESTED }
    }

    /**
     * Details and order flow return plain fragments. The cart creator throws, so any cart request
     * fails the test.
     */
    private object Screens : ChipsMenuDependency {
        override fun getCartContentCreator(params: CartParams): ContentCreatorParcelable = throw AssertionError()
        override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment = Fragment()
        override fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment = Fragment()
    }

    @Test
    fun rootMenuOpensFolderInsideAndOrderMessageOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, host).commitNow()
        // The test expects folders to land in NESTED of the host and order messages in the
        // activity's own manager.
        val router = ChipsMenuPhoneRouter(AndroidComponent.of(host), CONTAINER, null, NESTED, Screens)

        router.toFolder(ChipsMenuParams(ChipsMenuFolderId("rolls")))
        router.toOrderMessageFragment(OrderMessageParams("Заказ принят"))
        shadowOf(Looper.getMainLooper()).idle()
        // The same message requested again after idling must not add a second
        // OrderMessageFragment; the final count of 1 checks this.
        router.toOrderMessageFragment(OrderMessageParams("Заказ принят"))
        shadowOf(Looper.getMainLooper()).idle()

        val folder = host.childFragmentManager.findFragmentById(NESTED)
        assertTrue(folder is ChipsMenuFragment)
        assertEquals(ChipsMenuFolderId("rolls"), (folder as ChipsMenuFragment).params.folderId)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is OrderMessageFragment })
    }

    @Test
    fun menuFromThePluginManagerOpensItemDetailsOfTheDetailsPlugin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // The application's plugin manager is used, so details come from the app's details plugin
        // rather than Screens.
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(ChipsMenuFeature::class.java)!!
        val menu = feature.createChipsMenuFragment(ChipsMenuParams())
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, menu).commitNow()

        // After idling, the top fragment in CONTAINER must be the item details.
        ChipsMenuPlugin.createRouter(menu, CONTAINER, NESTED).toCatalogItemDetails(CatalogDetailsBy.Nomenclature("n1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(CONTAINER) is CatalogItemDetailsFragment)
    }

    @Test
    fun menuFromMainActivityOpensFolderWithDishesPagesShowsStubAndOpensTheDishCard() {
        // 35 dishes in rolls, priced 101 to 135. The first card therefore shows 101, and paging
        // past the first page can be observed.
        val dishes = (1..35).map { ChipsMenuItem("d$it", "rolls", "Ролл $it", 2, price = 100.0 + it) }
        // Two root entries with a null parent: rolls, and empty, which has no dishes.
        ChipsMenuCP.setItems(listOf(ChipsMenuItem("rolls", null, "Роллы", 1), ChipsMenuItem("empty", null, "Десерты", 1)) + dishes)
        try {
            val (activity, menu) = startMenu()
            // Clicking the first root cell opens rolls inside the menu's nested container.
            menu.requireView().findViewById<ListComponentView>(R.id.chips_menu_list).recyclerView.laidOut().getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val folder = menu.childFragmentManager.findFragmentById(R.id.chips_menu_nested_container) as ChipsMenuFragment
            val list = folder.requireView().findViewById<ListComponentView>(R.id.chips_menu_list).recyclerView.laidOut()
            // The first page holds 30 of the 35 dishes. Scrolling to position 29, the last loaded
            // row, must load the rest and bring the count to 35.
            assertEquals(30, list.adapter!!.itemCount)
            val card = list.getChildAt(0) as CatalogCardView
            // A price of 101.0 is expected to display as 101, without decimals.
            assertEquals("101", card.cartButton.commonCatalogItemsDesignCartButtonPrice.text.toString())
            list.scrollToPosition(29)
            list.laidOut()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(35, list.adapter!!.itemCount)

            // Панель разделов открывает пустой раздел: он показывает заглушку
            folder.requireView().findViewById<View>(R.id.chips_menu_folders_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The folders button opens a single movable panel in the activity. Its second list
            // cell is expected to be the empty folder.
            val panel = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().single()
            (panel.contentFragment!!.requireView() as ListComponentView).recyclerView.laidOut().getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val empty = menu.childFragmentManager.findFragmentById(R.id.chips_menu_nested_container) as ChipsMenuFragment
            assertEquals(ChipsMenuFolderId("empty"), empty.params.folderId)
            // A folder with no items must show this stub text.
            assertEquals("В этом разделе пока ничего нет", empty.requireView().findViewById<TextView>(R.id.chips_menu_stub).text.toString())

            // card was taken from the rolls folder before the switch. Its click is still expected
            // to open details in the activity's MAIN_CONTENT.
            card.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentById(MAIN_CONTENT) is CatalogItemDetailsFragment)
        } finally {
            // Empties the shared item store even when an assertion fails.
            ChipsMenuCP.setItems(emptyList())
        }
    }

    @Test
    fun backOnADishCardReturnsToItsFolderAndTheOrderClosesTheCartPanel() {
        // One folder with two dishes, priced 450 and 390.
        ChipsMenuCP.setItems(listOf(
            ChipsMenuItem("rolls", null, "Роллы", 1),
            ChipsMenuItem("d1", "rolls", "Филадельфия", 2, price = 450.0),
            ChipsMenuItem("d2", "rolls", "Калифорния", 2, price = 390.0)
        ))
        try {
            val (activity, menu) = startMenu()
            menu.requireView().findViewById<ListComponentView>(R.id.chips_menu_list).recyclerView.laidOut().getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val folder = menu.childFragmentManager.findFragmentById(R.id.chips_menu_nested_container) as ChipsMenuFragment
            val dishes = folder.requireView().findViewById<ListComponentView>(R.id.chips_menu_list).recyclerView
            // Adds both dishes to the cart through each card's main cart button, idling after
            // every click.
            for (position in 0..1) {
                (dishes.laidOut().getChildAt(position) as CatalogCardView).cartButton.commonCatalogItemsDesignCartButtonMainButton.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            dishes.laidOut().getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentById(MAIN_CONTENT) is CatalogItemDetailsFragment)

            // Back must remove the details and leave the same folder instance, not a recreated
            // one, in the nested container.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is CatalogItemDetailsFragment })
            assertSame(folder, menu.childFragmentManager.findFragmentById(R.id.chips_menu_nested_container))

            // After the order is placed from the cart, no movable panel may still hold a
            // CartFragment, and the folder must stay in place.
            activity.orderFromMenuCart(menu)
            val panels = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>()
            assertTrue(panels.none { it.contentFragment is CartFragment })
            assertSame(folder, menu.childFragmentManager.findFragmentById(R.id.chips_menu_nested_container))
        } finally {
            ChipsMenuCP.setItems(emptyList())
            // Also clears the order this test created.
            CurrentOrder.reset()
        }
    }

    private companion object {
        /**
         * Fixed ids for the views this test creates; they are only matched against those views.
         */
        const val CONTAINER = 0x7f0e0001
        const val NESTED = 0x7f0e0002
        /**
         * The app's main content id, where the full app is expected to open dish details.
         */
        val MAIN_CONTENT = ru.evlaria.clients.brand.sushitaym.R.id.main_content
    }
}
