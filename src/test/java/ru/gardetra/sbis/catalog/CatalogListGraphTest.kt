package ru.gardetra.sbis.catalog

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
import ru.evlaria.clients.brand.testing.idleUntil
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

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    @After
    fun forgetCatalog() = NomenclatureController.instance().reset()

    @Test
    fun catalogListFromPluginShowsFolderGoodsOpensCardAndSendsBarcodeSearch() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val folder = runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Напитки")) }
        listOf("Чай" to 120.0, "Кофе" to 150.0).forEach { (name, price) ->
            val uuid = runBlocking { service.createNomenclature(folder.uuid) }.uuid
            service.updateNomenclatureRx(uuid, folder.uuid, name = name, price = price).blockingGet()
        }
        val fragment = app.pluginManager.getFeature(CatalogFeature::class.java)!!
            .getCatalogListFragment(CatalogFeature.CatalogListDataParams(folder.uuid), CatalogFeature.CatalogListViewConfig())
            as CatalogListFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        idleUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Чай — 120,00", "Кофе — 150,00"), rows)

        assertSame(fragment.viewModel, ViewModelProvider(fragment)[CatalogViewModel::class.java])
        assertSame(CatalogScreenPlugin.singletonComponent.scrollHelper(), fragment.scrollHelper)
        val sent = CatalogScreenPlugin.singletonComponent.externalNavigationEvents().observable.test()
        fragment.onBarcodeScanned(" 4601234567890 ")
        sent.assertValue(CatalogViewModel.BarcodeSearch("4601234567890"))
        val dependent = CatalogPlugin.singletonComponent.nomenclatureCardDataSource().nomenclatureCardDependentFragments()
        assertTrue(dependent is NomenclatureCardDependentFragmentsImpl)

        // Нажатие на товар открывает его карточку на месте списка.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val card = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NomenclatureFragment
        idleUntil { card.viewModel.viewState.name.get() == "Кофе" }
        assertEquals("Кофе", card.viewModel.viewState.name.get())
    }

    @Test
    fun listReloadsOnlyForItsFolderAndReportsNetworkErrors() {
        val folder = UUID.randomUUID()
        val events = PublishSubject.create<DataRefreshEvent>()
        val login = app.pluginManager.getFeature(LoginInterface::class.java)!!
        val resources = ResourceProvider(app)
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
        val reloads = viewModel.reloadEvents.test()
        val errors = viewModel.errorMessages.test()

        events.onNext(DataRefreshEvent.RefreshHierarchy(false, setOf(UUID.randomUUID())))
        events.onNext(DataRefreshEvent.Refresh(isStopped = false))
        assertEquals(0, reloads.valueCount())
        events.onNext(DataRefreshEvent.RefreshHierarchy(false, setOf(folder)))
        assertEquals(1, reloads.valueCount())
        events.onNext(DataRefreshEvent.Error(IOException("offline")))
        errors.assertValue(app.getString(R.string.catalog_error_no_network))
    }
}
