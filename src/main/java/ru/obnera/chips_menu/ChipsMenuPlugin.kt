package ru.obnera.chips_menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuFeature
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuOrderFlowFeature
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.chips_menu.chips_menu.domain.ChipsMenuCart
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCommandWrapperImpl
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuItemMapper
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuWrapper
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.chips_menu.presentation.router.ChipsMenuPhoneRouter
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.chips_menu.chips_menu.presentation.view.MenuViewModelProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart.contract.CartFeature
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsFeature
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ChipsMenuPlugin : BasePlugin<ChipsMenuPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(ChipsMenuFeature::class.java) {
            object : ChipsMenuFeature {
                // Каталог брендовой сборки - раздел главного экрана приложения: тулбара над меню нет.
                override fun createChipsMenuFragment(params: ChipsMenuParams): Fragment = ChipsMenuFragment.newInstance(
                    if (customizationOptions.isBrandCatalog) params.copy(hasToolbar = false) else params
                )
            }
        })
    override val dependency: Dependency = Dependency(
        required = setOf(CartFeature::class.java, CatalogItemDetailsFeature::class.java, CartDomainFeature::class.java),
        optional = setOf(ChipsMenuOrderFlowFeature::class.java)
    )
    override val customizationOptions: ChipsMenuPlugin.CustomizationOptions = CustomizationOptions()

    /** Контроллер меню платформы, запрашивается при первом открытии меню. */
    private val controller = DependencyProvider.create { ChipsMenuCP.instance() }

    /**
     * Обёртка над коллекцией меню по фильтру [filter] для компонента списка;
     * события обновления уходят в [events].
     */
    internal fun createMenuWrapper(filter: ChipsMenuFilter, events: Subject<EventType>? = null): ChipsMenuWrapper =
        ChipsMenuCommandWrapperImpl(controller, filter, ChipsMenuItemMapper::map, ChipsMenuItemMapper::mapIndexed, events)

    /**
     * Поставщик вью-модели списка меню раздела [filter] для экрана [owner]; нажатия на ячейки уходят в [clicksWrapper],
     * события обновления списка - в [events].
     */
    internal fun createMenuViewModelProvider(
        owner: ViewModelStoreOwner,
        filter: ChipsMenuFilter,
        params: ChipsMenuParams,
        clicksWrapper: ChipsMenuClicksWrapper,
        viewParams: ChipsMenuViewParams = ChipsMenuViewParams(),
        events: Subject<EventType>? = null
    ): MenuViewModelProvider =
        MenuViewModelProvider(owner, createMenuWrapper(filter, events), ResourceProvider(application), viewParams, params, clicksWrapper)

    /** Корзина меню, которую открыл корневой экран меню; null - меню ещё не открывали. */
    internal var menuCart: ChipsMenuCart? = null
        private set

    /** Шаги, с которых в корзине нажали кнопку оформления. */
    internal fun nextScreenRequests(): Observable<UUID> =
        requireFeature(CartDomainFeature::class.java).nextScreenRequests()

    /** Корзина меню с ключом [cartKey]: корневой экран меню подготавливает её и следит за ней. */
    internal fun startCart(cartKey: UUID): ChipsMenuCart =
        menuCart?.takeIf { it.params.companyUuid == cartKey }
            ?: ChipsMenuCart(requireFeature(CartDomainFeature::class.java), InitCartParams(cartKey)).also { menuCart = it }

    /** Экраны других модулей, в которые ведёт меню: корзина, карточка позиции, оформление заказа. */
    internal val chipsMenuDependency: ChipsMenuDependency
        get() = object : ChipsMenuDependency {
            override fun getCartContentCreator(params: CartParams): ContentCreatorParcelable =
                requireFeature(CartFeature::class.java).getCartContentCreator(params)

            override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment =
                requireFeature(CatalogItemDetailsFeature::class.java).createCatalogItemDetailsFragment(paramBy)

            override fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment =
                requireFeature(ChipsMenuOrderFlowFeature::class.java).getOrderFlowHostFragment(params)
        }

    /**
     * Роутер экрана меню [fragment]: экраны открываются в контейнере [containerId] активности,
     * разделы корневого меню — во вложенном контейнере [nestedContainerId].
     */
    internal fun createRouter(fragment: Fragment, containerId: Int, nestedContainerId: Int): ChipsMenuRouter =
        ChipsMenuPhoneRouter(
            AndroidComponent.of(fragment),
            containerId,
            (fragment as? ChipsMenuFragment)?.params?.folderId,
            nestedContainerId,
            chipsMenuDependency
        )

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Каталог брендовой сборки. */
        var isBrandCatalog: Boolean = false
    }
}
