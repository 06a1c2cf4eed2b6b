/*
 * Drives MainActivity under Robolectric through its bottom navigation sections: menu, cart, news
 * and settings. It also covers theme and language switching, app and foreign links, and news
 * pushes. Most tests open the screen with startMenu and act on the fragment in main_content,
 * reached through section(). After each click they idle the main looper, or poll with idleUntil,
 * before reading what is shown. Chips menu items, the news feed and the cart service are shared by
 * the whole process. For that reason, tests reset the feed or the cart where their contents
 * matter, and the chips items are emptied after every test.
 */
package ru.evlaria.clients.brand.presentation.main

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.sushitaym.R
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.brand.testing.startMenu
import ru.gardetra.saby.clients.cart.generated.CartService
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorActivity
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.design.R as ChatR
import ru.gardetra.sbis.disk.v2.ui.move.DiskMoveActivity
import ru.gardetra.sbis.login.obnera.auth.host.SabyClientsLoginActivity
import ru.gardetra.sbis.news.push.NewsPushNotificationController.Companion.KEY_NEWS_ID
import ru.gardetra.sbis.news.push.NewsPushNotificationController.Companion.KEY_TITLE
import ru.gardetra.sbis.news.ui.newscard.NewsCardFragment
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.videocall.ringAndOpenCallScreen
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Reads the text of each direct child, casting every child to TextView. A child of any other
     * kind makes the cast throw, so this is used on the navigation bar, whose labels the tests
     * compare.
     */
    private fun texts(group: ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    /**
     * This is the fragment now shown in main_content, the section under test. The !! makes the
     * test fail at once if no section is there.
     */
    private fun MainActivity.section() = supportFragmentManager.findFragmentById(R.id.main_content)!!

    @After
    fun clear() {
        // Chips menu items stay set for the whole process. Emptying them here keeps one test's
        // menu out of the next test.
        ChipsMenuCP.setItems(emptyList())
    }

    @Test
    fun menuSectionShowsTheBrandCatalog() {
        // The menu gets two root items, so the catalog has exactly these two entries to show.
        ChipsMenuCP.setItems(listOf(ChipsMenuItem("rolls", null, "Роллы", 1), ChipsMenuItem("soups", null, "Супы", 1)))
        val catalog = startMenu().first.section()
        // The items do not appear right after start, so the test waits for the last one before
        // comparing the whole list.
        idleUntil { "Супы" in shown(catalog.requireView()) }
        // The shown texts are both items in their given order, then the cart entry with a count of
        // 0, because the cart is still empty.
        assertEquals(listOf("Роллы", "Супы", "Корзина (0)"), shown(catalog.requireView()))
        // брендовый каталог: раздел главного экрана без тулбара над меню
        val params = BundleCompat.getParcelable(catalog.requireArguments(), "CHIPS_MENU_PARAMS", ChipsMenuParams::class.java)
        assertEquals(false, params!!.hasToolbar)
    }

    @Test
    fun cartSectionShowsTheCartAndItsCounterCountsTheItems() {
        val activity = startMenu().first
        val navigation = activity.findViewById<ViewGroup>(R.id.main_navigation)
        // Child 1 is the cart, since the bar's order is Меню, Корзина, Новости, Настройки, as
        // checked in the recreate test.
        navigation.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val params = BundleCompat.getParcelable(activity.section().requireArguments(), "CART_PARAMS", CartParams::class.java)!!
        // The cart feature comes from the same plugin manager the app uses. Updates made through
        // it therefore reach the cart that this section shows.
        val cart = (activity.application as BrandApplication).pluginManager.getFeature(CartDomainFeature::class.java)!!
        // это корзина, которую наполняет меню первого раздела
        assertEquals(cart.currentCart(), params.initCartParams)
        // blockingFirst waits for each update to emit before the next step, so all three updates
        // are done before the counter is read.
        cart.update(cartItem("Пицца", 2), params.initCartParams).blockingFirst()
        cart.update(cartItem("Суп", 1), params.initCartParams).blockingFirst()
        // корзина другой компании в счётчик не входит
        cart.update(cartItem("Чай", 5), InitCartParams(UUID.randomUUID())).blockingFirst()
        // Idling lets the counter and the cart list pick up the updates before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // The counter adds up the quantities in the current cart: 2 + 1 = 3. The 5 teas in the
        // other company's cart are left out.
        assertEquals("Корзина 3", texts(navigation)[1])
        val shownCart = shown(activity.section().requireView())
        // The shown cart must hold both items of the current cart and must not hold the other
        // cart's item.
        assertEquals(true, shownCart.containsAll(listOf("Пицца", "Суп")) && "Чай" !in shownCart)
    }

    /**
     * Builds a cart item with fresh random UUIDs, two BigDecimal.TEN amounts, and the given name
     * and quantity. The remaining positional arguments are null, empty, false or zero.
     */
    private fun cartItem(name: String, quantity: Int) = CartItem(
        UUID.randomUUID(), UUID.randomUUID(), null, null, "", name, BigDecimal.TEN, BigDecimal.TEN, quantity,
        false, false, false, arrayListOf(), null, 0, 0, false
    )

    /** Активити, которую пересоздало действие [action]. */
    private fun recreatedBy(activity: Activity, action: () -> Unit): MainActivity {
        // This records the last activity created after the callback is registered. Recreation
        // makes a new instance, and that instance ends up here.
        var created: Activity? = null
        // Only onActivityCreated records anything; the other callbacks do nothing.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { created = activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // The action only starts the recreation. Idling the main looper lets the new activity be
        // created before it is returned.
        action()
        shadowOf(Looper.getMainLooper()).idle()
        // If the action did not recreate the screen, created stays null and this cast throws.
        return created as MainActivity
    }

    @Test
    fun settingsSectionShowsTheAppItemsAndAppliesTheChosenTheme() {
        val activity = startMenu().first
        val navigation = activity.findViewById<ViewGroup>(R.id.main_navigation)
        // The last child of the navigation is the settings section.
        navigation.getChildAt(navigation.childCount - 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shown(activity.section().requireView())
        // версия - из манифеста
        val items = listOf("Версия 1.0 (1)", "Дата установки", "Тема оформления")
        // Filtering keeps the shown order. The three items must therefore appear once each, in
        // this order.
        assertEquals(items, settings.filter { it in items })

        activity.section().requireView().click("Тема оформления")
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing a theme recreates the activity, so later checks read the new instance.
        val recreated = recreatedBy(activity) { activity.section().requireView().click("Тёмная") }
        // тема применена к пересозданной активити, экран выбора темы остался открытым
        val background = TypedValue().also { recreated.theme.resolveAttribute(android.R.attr.windowBackground, it, true) }
        // The dark brand background resolved from the recreated theme shows that the chosen theme
        // is in effect.
        assertEquals(recreated.getColor(R.color.brand_dark_background), background.data)
        assertEquals(listOf("Светлая", "Тёмная"), shown(recreated.section().requireView()))
    }

    @Test
    fun languageChosenInTheSettingsChangesTheAppTextsAndItsScreenStays() {
        val activity = startMenu().first
        // The settings section is picked by its label, not by its position.
        activity.findViewById<ViewGroup>(R.id.main_navigation).click("Настройки")
        shadowOf(Looper.getMainLooper()).idle()
        activity.section().requireView().click("Язык")
        // The language list is not there right after the click, so the test waits for the Kazakh
        // entry.
        idleUntil { "Қазақ тілі" in shown(activity.section().requireView()) }
        val recreated = recreatedBy(activity) { activity.section().requireView().click("Қазақ тілі") }
        // After recreation the navigation labels are in Kazakh, in the same four-section order as
        // the Russian labels.
        assertEquals(listOf("Мәзір", "Себет", "Жаңалықтар", "Баптаулар"), texts(recreated.findViewById(R.id.main_navigation)))
        idleUntil { "Қазақ тілі" in shown(recreated.section().requireView()) }
        // The first shown text is the language screen's title, now in Kazakh. This shows the
        // language screen is still open after recreation.
        assertEquals("Тіл", shown(recreated.section().requireView()).first())
    }

    @Test
    fun themeAndLanguageChosenInTheSettingsApplyToTheAppsOtherWindows() {
        var activity = startMenu().first
        activity.findViewById<ViewGroup>(R.id.main_navigation).click("Настройки")
        activity.section().requireView().click("Тема оформления")
        // Later steps must act on the recreated activity, so the variable is replaced by it.
        activity = recreatedBy(activity) { activity.section().requireView().click("Тёмная") }
        // Back leaves the theme screen for the settings list, so the language item can be clicked
        // there.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.section().requireView().click("Язык")
        idleUntil { "Қазақ тілі" in shown(activity.section().requireView()) }
        recreatedBy(activity) { activity.section().requireView().click("Қазақ тілі") }

        // окно передачи консультации - из чата на главном экране; остальные окна открываются так же, как из приложения
        val app = RuntimeEnvironment.getApplication()
        // A consultation is created for a random client UUID only to get a conversation id for the
        // chat arguments below.
        val consultation = CRMConversationPlugin.consultationServiceProvider.get().createByClient(UUID.randomUUID()).conversationId!!
        // A second MainActivity opens with chat arguments. Clicking its another-operator button
        // starts CRMAnotherOperatorActivity, whose intent nextStartedActivity picks up next.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtras(CRMConversationFragment.arguments(CRMCoreConversationInfo(consultation, UUID.randomUUID())))).setup().get()
            .section().requireView().findViewById<View>(ChatR.id.communicator_crm_conversation_another_operator).performClick()
        // Four windows are built here and one comes from ringAndOpenCallScreen, which makes the
        // five windows the assertion expects.
        val windows = listOf(
            Robolectric.buildActivity(CRMAnotherOperatorActivity::class.java, shadowOf(app).nextStartedActivity),
            Robolectric.buildActivity(SabyClientsLoginActivity::class.java),
            Robolectric.buildActivity(ViewerSliderActivity::class.java),
            Robolectric.buildActivity(DiskMoveActivity::class.java, DiskMoveActivity.createIntent(app, "BUFFER", "a"))
        ).map { it.setup().get() } + ringAndOpenCallScreen()
        val looks = windows.map { window ->
            val background = TypedValue().also { window.theme.resolveAttribute(android.R.attr.windowBackground, it, true) }
            // Each window is reduced to its resolved background colour and the language of its
            // first locale.
            background.data to window.resources.configuration.locales[0].language
        }
        // All five windows must have the dark brand background and the Kazakh language code "kk".
        assertEquals(List(5) { app.getColor(R.color.brand_dark_background) to "kk" }, looks)
    }

    @Test
    fun appLinkOpensItsSectionAndAForeignLinkIsPassedOn() {
        // Each call starts a new MainActivity with an ACTION_VIEW intent for the link, then idles
        // so the section switch settles.
        fun startWith(link: String) = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        // The news link selects the section tagged "news".
        assertEquals("news", startWith("sushitaym://news/42").section().tag)
        // своя ссылка, которую не берёт ни один обработчик, ничего не открывает
        assertEquals("catalog", startWith("sushitaym://review/7").section().tag)
        // Nothing was started outside the app, so the unhandled app link was not passed on.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // чужая ссылка уходит во вкладку браузера
        startWith("https://example.com/menu")
        val passed = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The passed intent keeps the original action and link unchanged.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.com/menu"), listOf(passed.action, passed.dataString))
        // The Custom Tabs session extra shows that the link opens in a browser tab and not in a
        // plain browser view.
        assertEquals(true, passed.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun aLinkAndANewsNotificationReachTheRunningApp() {
        val news = UUID.randomUUID()
        // The feed starts empty and gets one news item with this UUID and the FRESH date, so the
        // news named in the push exists.
        FeedController.instance().apply { reset() }.put(Feed(eventId = news, dateTime = Date(FRESH), briefJson = """["p", "Открылись на Ленина"]"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // новый интент приходит приостановленной активити, как в Android
        fun deliver(intent: Intent) = main.pause().newIntent(intent).resume().also { shadowOf(Looper.getMainLooper()).idle() }.get()
        assertEquals("news", deliver(Intent(Intent.ACTION_VIEW, Uri.parse("sushitaym://news/42"))).section().tag)
        // Switching back to the menu means the notification must move the selection to news again.
        main.get().findViewById<ViewGroup>(R.id.main_navigation).click("Меню")

        // The push carries the news id and title under the news controller's keys. single() then
        // requires exactly one notification to be posted.
        PushService.instance().receive("push-news", PushType.SABYGET_NEWS.name, mapOf(KEY_NEWS_ID to news.toString(), KEY_TITLE to "Открылись на Ленина"))
        val notification = shadowOf(main.get().getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent goes to the running activity as a new intent.
        val shownNews = deliver(shadowOf(notification.contentIntent).savedIntent).section()
        // новость открыта в разделе «Новости», «Назад» возвращает к ленте
        assertEquals("news", main.get().mainScreen.selectedItem!!.persistentUniqueIdentifier)
        assertEquals(true, shownNews is NewsCardFragment && "Открылись на Ленина" in shown(shownNews.requireView()))
        main.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // After Back, the section in main_content is the news section again.
        assertEquals("news", main.get().section().tag)
    }

    @Test
    fun newsSectionListsTheNews() {
        // лента контроллера общая на процесс: тест начинает с пустой
        val feed = FeedController.instance().apply { reset() }
        feed.put(Feed(eventId = UUID.randomUUID(), dateTime = Date(FRESH), briefJson = """["p", "Открылись на Ленина"]"""))
        // The second item is dated FRESH + 1, so it is the newer of the two.
        feed.put(Feed(eventId = UUID.randomUUID(), dateTime = Date(FRESH + 1), briefJson = """["p", "Новое меню"]"""))
        val activity = startMenu().first
        activity.findViewById<ViewGroup>(R.id.main_navigation).click("Новости")
        idleUntil { "Открылись на Ленина" in shown(activity.section().requireView()) }
        val news = listOf("Новое меню", "Открылись на Ленина")
        // The news list shows the newest first: "Новое меню" before "Открылись на Ленина".
        assertEquals(news, shown(activity.section().requireView()).filter { it in news })
    }

    @Test
    fun mainScreenShowsTheMenuAndKeepsTheSelectedSectionOnRecreate() {
        // The cart service is reset, so cart contents from other tests do not change this screen.
        CartService.reset()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val navigation = activity.findViewById<ViewGroup>(R.id.main_navigation)
        // разделов без экрана (заказы, профиль) нет
        assertEquals(listOf("Меню", "Корзина", "Новости", "Настройки"), texts(navigation))
        // The menu section opens by default, tagged "catalog", and its tab is selected.
        assertEquals("catalog", activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.tag)
        assertEquals(true, navigation.getChildAt(0).isSelected)

        // Index 2 is the news section.
        navigation.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("news", activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.tag)

        // the floating buttons are made on first use, hidden, ordered with the main one last
        val fabs = activity.findViewById<ViewGroup>(R.id.main_fab_container)
        val main = activity.mainScreen.fabContainer.mainFab!!
        val extra = activity.mainScreen.fabContainer.extraFab3!!
        // Container children are in order: extraFab3 first and the main button last.
        assertEquals(listOf(extra, main), (0 until fabs.childCount).map { fabs.getChildAt(it) })
        // The extra button has id fab2 and the main button has id fab.
        assertEquals(listOf(R.id.fab2, R.id.fab), listOf(extra.id, main.id))
        assertEquals(android.view.View.GONE, main.visibility)

        // Recreating through the controller checks that the chosen section survives. News stays
        // selected and its tab stays highlighted.
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("news", recreated.mainScreen.selectedItem!!.persistentUniqueIdentifier)
        assertEquals(true, recreated.findViewById<ViewGroup>(R.id.main_navigation).getChildAt(2).isSelected)
    }

    private companion object {
        /**
         * A fixed epoch-millisecond date for test news. The news test adds 1 to it to order two
         * items.
         */
        const val FRESH = 4_000_000_000_000L
    }
}
