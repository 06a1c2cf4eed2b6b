package ru.evlaria.clients.brand.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.cart.contract.CartFeature
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.env.MenuItem
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen.SettingsScreenFeature
import ru.gardetra.sbis.showcase.news_host.NewsHostPlugin
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuFeature
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuOrderFlowFeature
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.models.model.OrderFlowParams
import timber.log.Timber

/**
 * Меню главного экрана бренда: разделы, которые открывает нижняя панель, и экраны модулей в них.
 * Название раздела берётся из меню платформы, если оно там есть, иначе из ресурсов.
 *
 * @param plugins плагины приложения: экраны разделов дают их фичи
 * @param cartParams корзина раздела «Корзина», её наполняет меню; счётчик раздела - сколько штук позиций в ней
 */
class BrandMainScreenMenu(
    private val context: Context,
    private val plugins: PluginManager,
    private val cartParams: CartParams
) : MainScreenMenu {

    /** Разделы приложения: те, экраны которых есть в приложении (списка заказов и профиля в нём нет). */
    val sections: List<NavxId> = listOf(NavxId.CATALOG, NavxId.CART, NavxId.NEWS, NavxId.SETTINGS)

    override val items: List<MenuItem> by lazy {
        listOf(
            item(NavxId.CATALOG, R.string.main_menu_catalog, persist = true) {
                feature(ChipsMenuFeature::class.java).createChipsMenuFragment(ChipsMenuParams(companyUuid = cartParams.initCartParams.companyUuid))
            },
            item(NavxId.CART, R.string.main_menu_cart) {
                feature(CartFeature::class.java).getCartContentCreator(cartParams).createFragment()
            },
            item(NavxId.NEWS, R.string.main_menu_news) { NewsHostPlugin.createNewsListFragment() },
            item(NavxId.SETTINGS, R.string.main_menu_settings) {
                feature(SettingsScreenFeature::class.java).createSettingsScreenFragment()
            }
        )
    }

    /** Счётчик раздела «Корзина»: сколько штук позиций лежит в корзине, с каждым её изменением. */
    override val counters: Flow<Map<String, MenuCounters>> = callbackFlow {
        val changes = feature(CartDomainFeature::class.java).cartChanges(cartParams.initCartParams, UUID.randomUUID())
            .subscribe(
                { cart -> trySend(mapOf(NavxId.CART.id to MenuCounters(total = cart.servicesCount()))) },
                // корзина недоступна: счётчик остаётся последним показанным
                { close() }
            )
        awaitClose { changes.dispose() }
    }

    override val sideMenu: MainScreenMenu.SideMenu? = null

    /**
     * Оформление из раздела «Корзина», пока экран раздела (новый или восстановленный) показан: кнопка оформления
     * открывает оформление заказа корзины поверх раздела, как в корзине меню; оформленный заказ очищает корзину и
     * показывает сообщение о нём. Слушает менеджер фрагментов активности главного экрана.
     */
    val cartSectionOrders = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f.tag == NavxId.CART.id) orderFromCart(f, fm)
        }
    }

    private fun orderFromCart(section: Fragment, screens: FragmentManager) {
        val cart = feature(CartDomainFeature::class.java)
        fun open(screen: Fragment, tag: String) = screens.beginTransaction().add(section.id, screen, tag).addToBackStack(tag).commit()
        val requests = cart.nextScreenRequests().filter { it == cartParams.initCartParams.companyUuid }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (screens.findFragmentByTag(ORDER_FLOW_TAG) != null) return@subscribe
                open(feature(ChipsMenuOrderFlowFeature::class.java).getOrderFlowHostFragment(OrderFlowParams(companyUuid = it)), ORDER_FLOW_TAG)
            }
        section.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = requests.dispose()
        })
        screens.setFragmentResultListener(ChipsMenuOrderFlowFeature.ORDER_CREATED_RESULT_KEY, section.viewLifecycleOwner) { _, result ->
            cart.clear(cartParams.initCartParams).subscribe({}, Timber::e)
            val message = result.getString(ChipsMenuOrderFlowFeature.ORDER_MESSAGE).orEmpty()
            open(OrderMessageFragment.newInstance(OrderMessageParams(message)), ORDER_MESSAGE_TAG)
        }
    }

    private fun <F : Feature> feature(type: Class<F>): F =
        checkNotNull(plugins.getFeature(type)) { "No plugin provides ${type.name}" }

    private fun item(id: NavxId, title: Int, persist: Boolean = false, createFragment: () -> Fragment): MenuItem {
        val text = plugins.getFeature(NavigationItemTitleProvider::class.java)?.getTitle(id) ?: context.getString(title)
        return MenuItem(
            navigationItem = NavigationItem(id.id, text),
            navxId = id,
            shouldPersistSelectState = persist,
            createFragment = createFragment
        )
    }

    private companion object {
        const val ORDER_FLOW_TAG = "CART_SECTION_ORDER_FLOW"
        const val ORDER_MESSAGE_TAG = "CART_SECTION_ORDER_MESSAGE"
    }
}
