/*
 * Shows one level of the chips menu in a list whose view model is filtered by `params.folderId`;
 * with no folder id it is the root. The root puts the list under a nested container for section
 * screens and a cart button, while a section puts a button for the folder list panel above its
 * list. Clicks go to a parent fragment that implements `ChipsMenuClicksWrapper`, and otherwise to
 * `openItem` and the router. Only the root starts the menu cart and registers the order-flow and
 * folder-panel result listeners. All subscriptions end in `onDestroyView`, and `state` survives
 * recreation through the saved-instance bundle.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuOrderFlowFeature
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.folder_list_panel.presentation.view.FolderListPanelFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.order_message.OrderMessageParams
import timber.log.Timber

/**
 * Экран раздела меню чипсов: список элементов раздела из параметров, заглушка пустого раздела,
 * догрузка при прокрутке. Нажатия уходят в родителя, если он их принимает, иначе - в роутер меню:
 * корневое меню открывает разделы во вложенном контейнере, прочие экраны - в своём контейнере.
 * Корневое меню держит корзину меню (кнопка корзины) и список разделов, раздел - кнопку списка разделов.
 */
internal class ChipsMenuFragment : Fragment() {

    /** Параметры экрана. */
    val params: ChipsMenuParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, ChipsMenuParams::class.java)!!

    /**
     * Decides the layout, the router's target container and whether the cart is started.
     */
    private val isRoot: Boolean get() = params.folderId == null

    /** Роутер экрана; контейнер экранов - контейнер корневого меню. */
    private val router: ChipsMenuRouter by lazy {
        // A section nested in the root takes the root's id as the screens container; the root uses
        // its own.
        val root = parentFragment as? ChipsMenuFragment ?: this
        // The target is the nested container for the root, so sections open above the root list;
        // for a section it is the section's own id.
        ChipsMenuPlugin.createRouter(this, root.id, if (isRoot) R.id.chips_menu_nested_container else id)
    }

    /** Загружен ли раздел и ключ корзины меню (у корневого меню). */
    private lateinit var state: ChipsMenuSavedInstateStateParams

    /**
     * List events from the view model; only `END_UPDATE` is consumed, in `onViewCreated`.
     */
    private val events = PublishSubject.create<EventType>()
    /**
     * Holds subscriptions bound to the view; cleared in `onDestroyView`.
     */
    private val disposables = CompositeDisposable()

    /**
     * `state` must be set here, before `onViewCreated` and `startCart` read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation nothing is loaded yet, and the cart key is the company UUID or a fresh
        // random one; the saved copy keeps the same key after recreation.
        state = savedInstanceState?.let { BundleCompat.getParcelable(it, STATE_KEY, ChipsMenuSavedInstateStateParams::class.java) }
            ?: ChipsMenuSavedInstateStateParams(false, params.companyUuid ?: UUID.randomUUID())
    }

    /**
     * Built in code; the ids set here are how `onViewCreated` finds the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = FrameLayout(context).apply {
            addView(ListComponentView(context).apply { id = R.id.chips_menu_list })
            // Hidden until the view model sends stub text.
            addView(TextView(context).apply { id = R.id.chips_menu_stub; gravity = Gravity.CENTER; isVisible = false })
        }
        // Section layout: the panel button on top, and the content taking the rest through height
        // 0 and weight 1.
        if (!isRoot) {
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(ru.gardetra.sbis.design.R.color.palette_color_white1)
                addView(TextView(context).apply {
                    id = R.id.chips_menu_folders_button
                    setText(R.string.chips_menu_folders_button)
                    // Passes the current folder id as a string so the panel can mark it selected.
                    setOnClickListener { router.showFolderListPanel(FolderListPanelParams(params.folderId?.id)) }
                })
                addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
        // Root layout: the nested container and then the cart button are added after the list and
        // stub, so they draw above them; the button is pinned bottom-end.
        return content.apply {
            addView(FrameLayout(context).apply { id = R.id.chips_menu_nested_container })
            addView(TextView(context).apply {
                id = R.id.chips_menu_cart_button
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Found by the ids assigned in `onCreateView`; the cart button exists only in the root
        // layout.
        val list = view.findViewById<ListComponentView>(R.id.chips_menu_list)
        val stub = view.findViewById<TextView>(R.id.chips_menu_stub)
        // A parent implementing the wrapper takes precedence; otherwise clicks go to `openItem`.
        val clicks = (parentFragment as? ChipsMenuClicksWrapper) ?: ChipsMenuClicksWrapper(::openItem)
        val viewModel = ChipsMenuPlugin
            .createMenuViewModelProvider(this, ChipsMenuFilter(params.folderId), params, clicks, events = events)
            .getMenuListComponentViewModel(CatalogConfig())
        // The view model wraps each view item; only the inner item goes to the list.
        viewModel.items.observe(viewLifecycleOwner) { items -> list.setItems(items.map { it.item }) }
        viewModel.stub.observe(viewLifecycleOwner) { text ->
            stub.text = text
            // Null text means no stub.
            stub.isVisible = text != null
        }
        // After the first finished update the flag is kept in `state`, so a recreated screen skips
        // the initial `setFilter(null)`.
        events.filter { it == EventType.END_UPDATE }.subscribe { state = state.copy(isInitFolderInitialized = true) }.let(disposables::add)
        // Раздел догружается, когда его конец показан на экране
        list.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layout = recyclerView.layoutManager as LinearLayoutManager
                // True when the last item is visible. For example, with 20 items and position 19
                // visible, the next page loads. An empty list gives -1 >= -1, which also triggers.
                // The check runs on every scroll callback while the end stays in view.
                if (layout.findLastVisibleItemPosition() >= layout.itemCount - 1) viewModel.loadNext()
            }
        })
        // The initial load is requested only until a first update has finished.
        if (!state.isInitFolderInitialized) viewModel.setFilter(null)
        // Only the root owns the cart button and the listeners started in `startCart`.
        if (isRoot) startCart(view.findViewById(R.id.chips_menu_cart_button))
        // Количество в корзине показывают карточки позиций
        ChipsMenuPlugin.menuCart?.cart?.skip(1)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { list.recyclerView.adapter?.notifyDataSetChanged() }?.let(disposables::add)
    }

    /**
     * Корзина меню: кнопка корзины с числом позиций, оформление заказа по кнопке корзины и сообщение
     * об оформленном заказе; выбранный в панели раздел открывается в меню.
     */
    private fun startCart(cartButton: TextView) {
        // Started with the key kept in `state`, so a recreated root uses the same cart key.
        val cart = ChipsMenuPlugin.startCart(state.cartKeyUuid)
        // `observe()` initialises the cart and then streams changes, also updating
        // `ChipsMenuCart.cart`, which the product cards read. The button shows `servicesCount()`
        // of each new state.
        cart.observe().observeOn(AndroidSchedulers.mainThread()).subscribe({
            cartButton.text = getString(R.string.chips_menu_cart_button, it.servicesCount())
        }, Timber::e).let(disposables::add)
        // Opens the cart screen for this menu cart's own params.
        cartButton.setOnClickListener { router.toCart(CartParams(cart.params, UtilsPlugin.currencySign)) }
        // Кнопка оформления в корзине меню открывает оформление заказа этой корзины
        ChipsMenuPlugin.nextScreenRequests().filter { it == state.cartKeyUuid }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { router.toOrderFlow(OrderFlowParams(companyUuid = it)) }.let(disposables::add)
        // Заказ корзины оформлен: корзина пустеет, меню показывает сообщение о заказе
        requireActivity().supportFragmentManager.setFragmentResultListener(ChipsMenuOrderFlowFeature.ORDER_CREATED_RESULT_KEY, viewLifecycleOwner) { _, result ->
            cart.clear().subscribe({}, Timber::e).let(disposables::add)
            // A missing message becomes an empty string; clearing the cart runs in the background
            // alongside the navigation.
            router.toOrderMessageFragment(OrderMessageParams(result.getString(ChipsMenuOrderFlowFeature.ORDER_MESSAGE).orEmpty()))
        }
        // Listened on the activity's fragment manager, where the panel posts its result. A missing
        // folder id is ignored; otherwise the section opens with the current params and that
        // folder id.
        requireActivity().supportFragmentManager.setFragmentResultListener(FolderListPanelFragment.RESULT_KEY, viewLifecycleOwner) { _, result ->
            result.getString(FolderListPanelFragment.RESULT_FOLDER_ID)?.let { router.toFolder(params.copy(folderId = ChipsMenuFolderId(it))) }
        }
    }

    /**
     * Keeps the loaded flag and the cart key for recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_KEY, state)
    }

    override fun onDestroyView() {
        // Disposes view-bound subscriptions before the view goes away, since they touch its views.
        disposables.clear()
        super.onDestroyView()
    }

    /** Раздел открывается экраном раздела, позиция - карточкой. */
    private fun openItem(item: ChipsMenuDataItem<Any>) {
        // Folders open as a section screen with the current params and the folder's id; items
        // whose data is `CatalogDetailsBy` open their card; anything else is ignored.
        when {
            item is ChipsMenuFolderItem -> router.toFolder(params.copy(folderId = item.folderId))
            item.data is CatalogDetailsBy -> router.toCatalogItemDetails(item.data as CatalogDetailsBy)
        }
    }

    /**
     * The `params` getter reads these arguments on each access and throws if they are missing.
     */
    companion object {
        private const val PARAMS_KEY = "CHIPS_MENU_PARAMS"
        private const val STATE_KEY = "CHIPS_MENU_STATE"

        /** Экран раздела из [params]. */
        fun newInstance(params: ChipsMenuParams) = ChipsMenuFragment().apply {
            // The params are read back through `PARAMS_KEY` by the `params` getter.
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
