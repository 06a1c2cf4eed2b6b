package ru.gardetra.sbis.catalog_screens

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog.generated.NomType
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.WarehouseBalanceController
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureVMFactory
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel

@RunWith(RobolectricTestRunner::class)
class CatalogScreensGraphTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication
    private val feature get() = app.pluginManager.getFeature(CatalogScreensFeature::class.java)!!

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun graphBuiltAtStartSharesItsServices() {
        val graph = CatalogScreenPlugin.singletonComponent

        assertSame(graph.catalogDataService(), graph.catalogDataService())
        assertSame(graph.catalogScopeChecker(), graph.catalogScopeChecker())
        assertTrue(graph.catalogScopeChecker() is InternalCatalogScopeChecker)
        assertSame(graph.externalNavigationEvents(), graph.externalNavigationEvents())
        assertSame(graph.barCodesController(), graph.barCodesController())
        assertSame(graph.catalogCartDataService(), graph.catalogCartDataService())
    }

    @Test
    fun balanceScreenOpensFromTheFeature() {
        val nom = runBlocking { CatalogScreenPlugin.singletonComponent.catalogDataService().createNomenclature(null) }
        WarehouseBalanceController.instance().put(nom.uuid, "Склад", 3.0, 900.0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, feature.nomBalanceFragmentRetail(nom))
            .commitNow()
        ShadowLooper.idleMainLooper()

        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val list = (0 until root.childCount).map(root::getChildAt).filterIsInstance<RecyclerView>().single()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun packDialogSavesThroughTheUnitsStore() {
        val piece = Packs.Pack("штука", null, 1.0, "шт", null, null)
        val units = UnitsNomenclatureVMFactory(
            UnitsNomenclatureInitParams(listOf(Packs(piece)), null, true, true),
            CatalogScreenPlugin.singletonComponent.externalNavigationEvents()
        ).create(UnitsNomenclatureViewModel::class.java)
        units.additionalPacks.observeForever { }
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val dialog = EditPackNomenclatureContainerFragment()
        CatalogScreenPlugin.singletonComponent.editPackNomenclatureComponentFactory()
            .create(owner, units, listOf(Packs(piece)), null)
            .inject(dialog)

        dialog.viewModel.name.value = "Коробка"
        dialog.viewModel.balance.value = "12"
        dialog.viewModel.onSave()
        assertEquals(true, dialog.viewModel.closed.value)
        assertEquals("Коробка (12)", units.additionalPacks.value!!.single().title)

        dialog.viewModel.onSave()
        assertEquals(R.string.catalog_screens_pack_not_unique, dialog.viewModel.error.value)
    }

    @Test
    fun typeListReturnsTheChosenTypeUnderTheRequestKey() {
        NomTypeController.instance().put(NomType(id = 7L, name = "Товар"))
        val contract = feature.getTypeFragmentContract("MY_KEY")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: android.os.Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("MY_KEY", activity) { _, bundle -> result = bundle }

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, contract.fragmentFactory.create(null))
            .commitNow()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until list.childCount).map(list::getChildAt).first { (it as ru.gardetra.sbis.design.sbis_text_view.SbisTextView).text?.toString() == "Товар" }.performClick()
        ShadowLooper.idleMainLooper()

        assertNotNull(result)
        assertEquals(
            bundleOf(TypeListFragmentDefault.RESULT_TYPE_ID to 7, TypeListFragmentDefault.RESULT_TYPE_NAME to "Товар").toString(),
            result.toString()
        )
    }
}
