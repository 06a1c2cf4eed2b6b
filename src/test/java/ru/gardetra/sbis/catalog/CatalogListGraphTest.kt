/*
 * Robolectric tests of the catalog list and the nomenclature card it opens. The tests use data in
 * the shared NomenclatureController and NomTypeController instances, which forgetCatalog resets
 * after each test. Some tests seed folders and goods through CatalogDataService, open a list from
 * CatalogFeature and click rows. They then wait with idleUntil for asynchronous loads and check
 * screens and stored records. Others build CatalogViewModel or CatalogListFragment directly to
 * check recreation, refresh filtering, error messages and barcode events.
 */
package ru.gardetra.sbis.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.brand.testing.startMenu
import ru.gardetra.sbis.catalog.generated.NomType
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.view.CatalogListFragment
import ru.gardetra.sbis.catalog.presentation.module.list.viewmodel.CatalogViewModel
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource.DataRefreshEvent
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.navigation.RouterNavigationEventImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@RunWith(RobolectricTestRunner::class)
class CatalogListGraphTest {

    /**
     * The application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    /**
     * Both controllers are shared instances, so clearing them keeps folders, goods and types from
     * one test out of the next.
     */
    @After
    fun forgetCatalog() {
        NomenclatureController.instance().reset()
        NomTypeController.instance().reset()
    }

    /**
     * Морс (вид Блюдо) в папке «Роллы», рядом папка «Напитки»: список каталога открыт в главном экране
     * приложения (ни один экран его не открывает), нажатие на морс открывает его карточку.
     */
    private fun openMorsCardFromTheCatalogList(): Triple<MainActivity, NomenclatureFragment, UUID> {
        val (activity, _) = startMenu()
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        // The folder the list shows and the morse is saved into.
        val rolls = runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Роллы")) }
        runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Напитки")) }
        // Two types; the morse starts as the first and the type test switches it to the second.
        NomTypeController.instance().apply { put(NomType(11L, "Блюдо")); put(NomType(12L, "Напиток")) }
        val mors = runBlocking { service.createNomenclature(rolls.uuid) }.uuid
        service.updateNomenclatureRx(mors, rolls.uuid, name = "Морс", price = 90.0, nomTypeId = 11L).blockingGet()
        val list = app.pluginManager.getFeature(CatalogFeature::class.java)!!
            .getCatalogListFragment(CatalogFeature.CatalogListDataParams(rolls.uuid), CatalogFeature.CatalogListViewConfig())
        // commitNow creates the list's view at once, so requireView below does not throw.
        activity.supportFragmentManager.beginTransaction().replace(AppR.id.main_content, list).commitNow()
        // Waits until the list has loaded and laid out its single morse row.
        idleUntil { (list.requireView() as RecyclerView).laidOut().childCount == 1 }
        (list.requireView() as RecyclerView).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The card replaces the list in main_content.
        val card = activity.supportFragmentManager.findFragmentById(AppR.id.main_content) as NomenclatureFragment
        // Returns only after the card has loaded the record, so callers act on real data.
        idleUntil { card.viewModel.nomenclature.get() != null }
        return Triple(activity, card, mors)
    }

    /** Экраны выбора, открытые карточкой: их списки размечены. */
    private fun MainActivity.choiceScreen(): View = window.decorView.also { root ->
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Walks the whole window tree and lays out every RecyclerView it finds. This way, rows of
        // choice screens opened anywhere in the window exist as children before shown or click
        // reads them.
        all(root).filterIsInstance<RecyclerView>().forEach { it.laidOut() }
    }

    @Test
    fun typeChosenOnTheCardIsStoredWhole() {
        val (activity, card, mors) = openMorsCardFromTheCatalogList()
        card.requireView().click("Вид номенклатуры")
        idleUntil { "Напиток" in shown(activity.choiceScreen()) }
        activity.choiceScreen().click("Напиток")

        // Saving is asynchronous, so the test waits for the stored type id to change.
        idleUntil { NomenclatureController.instance().read(mors)!!.nomType?.id == 12L }
        // The stored type carries the chosen name as well as its id.
        assertEquals(12L to "Напиток", NomenclatureController.instance().read(mors)!!.nomType!!.let { it.id to it.name })
        // Choosing a type leaves the type list as it was, with no added or duplicate entries.
        assertEquals(listOf(11L to "Блюдо", 12L to "Напиток"), NomTypeController.instance().list().map { it.id to it.name })
    }

    @Test
    fun cardShowsTheNewFolderRightAfterTheMove() {
        val (activity, card, mors) = openMorsCardFromTheCatalogList()
        // The first text on the card is the name of the item's folder.
        assertEquals("Роллы", shown(card.requireView()).first())
        card.requireView().click("Категория")
        // Выбор открывается в папке морса: наверх, к папкам каталога.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Напитки" in shown(activity.choiceScreen()) }
        activity.choiceScreen().click("Напитки")

        // Waits until the card's first text shows the new folder.
        idleUntil { shown(card.requireView()).firstOrNull() == "Напитки" }
        // Folder, name and price read in that order; the price uses a comma decimal separator.
        assertEquals(listOf("Напитки", "Морс", "90,00"), shown(card.requireView()).take(3))
        // The stored parent now points at the «Напитки» folder.
        assertEquals("Напитки", NomenclatureController.instance().read(NomenclatureController.instance().read(mors)!!.parent!!)!!.name)
    }

    @Test
    fun catalogListFromPluginShowsFolderGoodsOpensCardAndSendsBarcodeSearch() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val folder = runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Напитки")) }
        // Two goods in one folder, checked below in the order they were created.
        listOf("Чай" to 120.0, "Кофе" to 150.0).forEach { (name, price) ->
            val uuid = runBlocking { service.createNomenclature(folder.uuid) }.uuid
            service.updateNomenclatureRx(uuid, folder.uuid, name = name, price = price).blockingGet()
        }
        val fragment = app.pluginManager.getFeature(CatalogFeature::class.java)!!
            .getCatalogListFragment(CatalogFeature.CatalogListDataParams(folder.uuid), CatalogFeature.CatalogListViewConfig())
            as CatalogListFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The list is added to a bare FragmentActivity, without the main screen.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        idleUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        // Each row reads as name, dash, price with a comma decimal separator.
        assertEquals(listOf("Чай — 120,00", "Кофе — 150,00"), rows)

        // The fragment's viewModel is the same instance the ViewModelProvider holds for it.
        assertSame(fragment.viewModel, ViewModelProvider(fragment)[CatalogViewModel::class.java])
        assertSame(CatalogScreenPlugin.singletonComponent.scrollHelper(), fragment.scrollHelper)
        // Subscribes before scanning so the sent event is recorded.
        val sent = CatalogScreenPlugin.singletonComponent.externalNavigationEvents().observable.test()
        fragment.onBarcodeScanned(" 4601234567890 ")
        // The scanned code is sent trimmed of its surrounding spaces.
        sent.assertValue(CatalogViewModel.BarcodeSearch("4601234567890"))
        val dependent = CatalogPlugin.singletonComponent.nomenclatureCardDataSource().nomenclatureCardDependentFragments()
        assertTrue(dependent is NomenclatureCardDependentFragmentsImpl)

        // Нажатие на товар открывает его карточку на месте списка.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        // The card replaces the list in the same container.
        val card = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NomenclatureFragment
        // The card loads asynchronously; the test waits until it shows the clicked second row.
        idleUntil { card.viewModel.viewState.name.get() == "Кофе" }
        assertEquals("Кофе", card.viewModel.viewState.name.get())
    }

    @Test
    fun recreatedCatalogListKeepsItsFolderAndLook() {
        val params = CatalogFeature.CatalogListDataParams(UUID.randomUUID())
        val config = CatalogFeature.CatalogListViewConfig(scanBarcodeEnabled = false)
        // The controller is kept so the same activity can be recreated.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val list = app.pluginManager.getFeature(CatalogFeature::class.java)!!.getCatalogListFragment(params, config)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        controller.recreate()
        val restored = controller.get().supportFragmentManager.fragments.single() as CatalogListFragment
        // The recreated fragment is a new instance, yet it has the same data params and view
        // config as before.
        assertEquals(params to config, restored.dataParams to restored.viewConfig)
    }

    @Test
    fun listReloadsOnlyForItsFolderAndReportsNetworkErrors() {
        // The only folder whose hierarchy refresh should reload this list.
        val folder = UUID.randomUUID()
        val events = PublishSubject.create<DataRefreshEvent>()
        val login = app.pluginManager.getFeature(LoginInterface::class.java)!!
        val resources = ResourceProvider(app)
        // Built by hand with a data source whose refresh events come from the subject and whose
        // fetch returns an empty list.
        val viewModel = CatalogViewModel(
            RouterNavigationEventImpl(), resources, AlternativeNetworkUtils(app),
            object : CatalogListDataSource {
                override fun getDataRefreshEvents(): Observable<DataRefreshEvent> = events
                override fun fetchItemList(dataParams: CatalogFeature.CatalogListDataParams) = Single.just(emptyList<CatalogItemData>())
            },
            CatalogFeature.CatalogListDataParams(parentUuid = folder), null, CatalogErrorMessageProvider(resources),
            login, ExternalNavigationEvents(), CatalogUserSettingsDataService(app, login),
            CatalogFeature.CatalogListViewConfig()
        )
        // Both streams are subscribed before any event is pushed.
        val reloads = viewModel.reloadEvents.test()
        val errors = viewModel.errorMessages.test()

        // Neither a hierarchy refresh for another folder nor a Refresh with isStopped false causes
        // a reload.
        events.onNext(DataRefreshEvent.RefreshHierarchy(false, setOf(UUID.randomUUID())))
        events.onNext(DataRefreshEvent.Refresh(isStopped = false))
        assertEquals(0, reloads.valueCount())
        // A hierarchy refresh that contains this folder causes exactly one reload.
        events.onNext(DataRefreshEvent.RefreshHierarchy(false, setOf(folder)))
        assertEquals(1, reloads.valueCount())
        // An IOException is reported as the no-network message.
        events.onNext(DataRefreshEvent.Error(IOException("offline")))
        errors.assertValue(app.getString(R.string.catalog_error_no_network))
    }
}
