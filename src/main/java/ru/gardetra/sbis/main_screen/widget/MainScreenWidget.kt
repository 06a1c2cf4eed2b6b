package ru.gardetra.sbis.main_screen.widget

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.view.HidableNavBunchView
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider
import ru.gardetra.sbis.main_screen.widget.view.fabcontainer.FabContainer
import ru.gardetra.sbis.main_screen.widget.view.ViewHideableNavigation
import ru.gardetra.sbis.main_screen.widget.viewmodel.MainScreenWidgetViewModel
import ru.gardetra.sbis.main_screen_decl.env.MainScreen
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.env.MenuItem
import ru.gardetra.sbis.events_tracker.storage.ControllerPageStatisticStorage
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationCache
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.statistic.StatisticScope
import ru.gardetra.sbis.statistic.StatisticStorage
import ru.gardetra.sbis.statistic.model.StatisticPageEvent
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Главный экран: навигационная панель с пунктами меню и счётчиками, контент выбранного пункта.
 * Выбранный пункт хранится в [stateHandle] и переживает пересоздание активити.
 *
 * @param menu меню главного экрана
 * @property fabContainer плавающие кнопки экрана
 * @property persistentStrategy хранить ли выбор между запусками
 * @property permissionChecker проверка прав на пункты меню
 * @param navigationService меню платформы: порядок его пунктов - порядок разделов на панели
 * @param navigationCache кэш навигации, куда попадают данные контента показанных разделов
 */
class MainScreenWidget(
    private val menu: MainScreenMenu,
    override val fabContainer: FabContainer,
    internal val persistentStrategy: PersistentStrategy = PersistentStrategy.None,
    internal val permissionChecker: PermissionChecker? = null,
    private val navigationService: NavigationService? = null,
    private val navigationCache: NavigationCache? = null
) : MainScreen, SbisRoundButtonBottomBarProvider {

    /**
     * Хранение выбранного пункта между запусками.
     */
    sealed interface PersistentStrategy {

        /** Только в пределах состояния активити. */
        object None : PersistentStrategy

        /** До выхода пользователя [userId]. */
        class StoreUntilLogout(val userId: UserId) : PersistentStrategy
    }

    /** Идентификатор пользователя. */
    class UserId(val value: UUID)

    private lateinit var host: MainScreenHost
    private lateinit var adapter: NavAdapter<NavigationItem>
    @IdRes
    private var contentContainerId: Int = 0

    internal lateinit var stateHandle: SavedStateHandle
    internal lateinit var storage: MainScreenStorage

    /** Доступные пункты меню по идентификатору. */
    internal var menuItems: Map<String, MenuItem> = emptyMap()
        private set

    /** Данные контента разделов по ключу пункта меню. */
    internal val pageData = HashMap<String, NavigationPageData>()

    /** Выбор раздела извне (по ссылке, уведомлению). */
    val tabSelectionListener: (NavxIdDecl) -> Unit = TabSelectionListener(this)

    private val itemsOrderListener: (List<NavigationItem>) -> Unit = ItemsOrderListener(this)
    private val pageDataAvailableListener: (NavigationPageData, String) -> Unit = PageDataAvailableListener(this)
    private lateinit var activityProvider: () -> Activity

    /** Статистика открытия страниц: какой экран раздела показан и за сколько. */
    private val pageStatistic: StatisticStorage<StatisticPageEvent> = ControllerPageStatisticStorage()

    /** Раздел, экран которого открывается сейчас, и время его выбора. */
    private var tracedTab: Pair<String, Long>? = null

    /**
     * Замер открытия раздела: от выбора пункта до первой раскладки экрана раздела; слушатель раскладки
     * снимается после неё или вместе с экраном.
     */
    private val tabTrace = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            val (key, startedAt) = tracedTab?.takeIf { it.first == f.tag } ?: return
            tracedTab = null
            val endTabTraceAction = Runnable { onTabShown(f, key, SystemClock.elapsedRealtime() - startedAt) }
            val layoutListener = OnceGlobalLayoutListener(v, endTabTraceAction, v)
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            v.addOnAttachStateChangeListener(DetachCleanupListener(v, v, layoutListener))
        }
    }

    /** Экраны поверх раздела (карточка, шторка) открываются и закрываются: "назад" получает верхний экран. */
    private val screensAbove = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
            updatePrimaryNavigation(fm)

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = updatePrimaryNavigation(fm)
    }

    /** Первичный экран навигации, заданный последним (его транзакция может ещё ждать выполнения). */
    private var primaryNavigation: Fragment? = null

    /** Выбранный пункт меню. */
    var selectedItem: NavigationItem? by MenuSelectedItemProperty(null, this)

    /** Навигационная панель. */
    val navigation: NavAdapter<NavigationItem> get() = adapter

    /** Навигационные панели, которые экраны скрывают и показывают. */
    lateinit var navigationView: HidableNavBunchView
        private set

    /**
     * Показывает главный экран в активити [host]: панель в [navigationContainer], контент в [contentId].
     */
    fun install(
        host: MainScreenHost,
        @IdRes contentId: Int,
        navigationContainer: ViewGroup,
        itemTextColor: ColorStateList? = null
    ) {
        this.host = host
        activityProvider = MainScreenWidgetActivityProvider(host)
        contentContainerId = contentId
        val activity = host.fragmentActivity
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(tabTrace, false)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(screensAbove, false)
        storage = MainScreenStorage(activity)
        stateHandle = ViewModelProvider(activity)[MainScreenStateViewModel::class.java].handle
        adapter = NavAdapter(navigationContainer, itemTextColor) { onItemClick(it) }
        navigationView = HidableNavBunchView(ViewHideableNavigation(navigationContainer))
        fabContainer.attach(activity)
        val viewModel = ViewModelProvider(activity, MainScreenWidgetViewModelFactory(this))[MainScreenWidgetViewModel::class.java]
        viewModel.setMenuItems(menu.items)
        activity.lifecycleScope.launch {
            viewModel.visibleItems.collect(::showItems)
        }
        activity.lifecycleScope.launch {
            configureMenuCounters(menu, adapter, this@MainScreenWidget)
        }
    }

    /** Счётчики меню в счётчики навигационной панели. */
    internal fun map(counters: MenuCounters) = NavigationCounters(counters.unread, counters.total)

    /** Выбор раздела извне (по ссылке, уведомлению). */
    internal fun onTabSelected(toolboxId: NavxIdDecl) {
        menuItems.values.firstOrNull { it.navxId.id == toolboxId.id }?.let { select(it.navigationItem) }
    }

    /** Показывает пункты панели в порядке [items]; пункты, которых нет в меню, пропускаются. */
    internal fun ensureItemsOrdered(items: List<NavigationItem>) {
        val ordered = items.filter { it.persistentUniqueIdentifier in menuItems }
        if (ordered != adapter.items) {
            adapter.setItems(ordered)
            adapter.setSelected(selectedItem)
        }
    }

    /** Запоминает данные контента раздела [callerKey] и отдаёт их в кэш навигации. */
    internal fun onPageDataAvailable(pageData: NavigationPageData, callerKey: String) {
        this.pageData[callerKey] = pageData
        navigationCache?.putPageData(callerKey, pageData)
    }

    /**
     * Экран [fragment] раздела [key] показан за [renderMs] мс: его данные доступны главному экрану,
     * открытие страницы пишется в статистику страниц.
     */
    private fun onTabShown(fragment: Fragment, key: String, renderMs: Long) {
        val pageData = NavigationPageData(fragment.javaClass.name)
        pageDataAvailableListener(pageData, key)
        (activityProvider() as LifecycleOwner).lifecycleScope.launch {
            with(pageStatistic) {
                StatisticScope(STATISTIC_SCOPE).save(StatisticPageEvent(pageData.pageId, key), null, Date(), renderMs)
            }
        }
    }

    private fun showItems(items: List<MenuItem>) {
        menuItems = items.associateBy { it.navigationItem.persistentUniqueIdentifier }
        // Разделы, которые есть в меню платформы, идут в его порядке, остальные - за ними.
        val platformOrder = navigationService?.getMenuItems().orEmpty()
            .mapNotNull { data -> items.firstOrNull { data.id in it.navxId.ids } }
        if (platformOrder.isEmpty()) adapter.setItems(items.map { it.navigationItem })
        else itemsOrderListener((platformOrder + items).distinct().map { it.navigationItem })
        val restoredId = stateHandle.get<String>(SELECTED_ITEM_KEY)
            ?: (persistentStrategy as? PersistentStrategy.StoreUntilLogout)?.let { storage.getString(it.userId.value.toString()) }
        val item = menuItems[restoredId]?.navigationItem ?: items.firstOrNull()?.navigationItem ?: return
        select(item)
    }

    private fun onItemClick(item: NavigationItem) {
        if (item == selectedItem) {
            host.fragmentActivity.lifecycleScope.launch { emitScrollToTop(item) }
        } else {
            select(item)
        }
    }

    private fun select(item: NavigationItem) {
        selectedItem = item
        adapter.setSelected(item)
        val fragmentManager = host.fragmentActivity.supportFragmentManager
        val tag = item.persistentUniqueIdentifier
        if (fragmentManager.findFragmentById(contentContainerId)?.tag != tag) {
            val fragment = menuItems.getValue(tag).createFragment()
            // Экран раздела получает нажатие "назад" первым: так закрываются экраны его вложенного стека
            // (пока над ним нет других экранов, см. updatePrimaryNavigation).
            fragmentManager.beginTransaction()
                .replace(contentContainerId, fragment, tag)
                .setPrimaryNavigationFragment(fragment)
                .commitAllowingStateLoss()
            primaryNavigation = fragment
            tracedTab = tag to SystemClock.elapsedRealtime()
        }
    }

    /**
     * Раздел - первичный экран навигации, только пока он верхний экран своего контейнера: карточку или шторку
     * поверх раздела "назад" закрывает раньше экранов вложенного стека раздела.
     */
    private fun updatePrimaryNavigation(fragmentManager: FragmentManager) {
        val section = selectedItem?.let { fragmentManager.findFragmentByTag(it.persistentUniqueIdentifier) } ?: return
        val primary = section.takeIf { fragmentManager.fragments.lastOrNull { it.id == contentContainerId } === section }
        if (primary !== primaryNavigation) {
            primaryNavigation = primary
            fragmentManager.beginTransaction().setPrimaryNavigationFragment(primary).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val SELECTED_ITEM_KEY = "menu_selected_item_id"
        const val STATISTIC_SCOPE = "main_screen"
    }
}
