/*
 * Exercises the warehouse balance screen of a nomenclature at three levels. The first is the view
 * model built by its factory, the second is the balance layout bound by hand to that view model's
 * state, and the third is the whole screen opened through the catalog screens feature in an
 * activity. Balances are put into WarehouseBalanceController before anything is created, so they
 * are there when the data is loaded. Totals, search filtering, the Empty and Search stubs and the
 * back navigation event are checked along the way.
 */
package ru.gardetra.sbis.catalog_screens

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModel
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog.generated.WarehouseBalanceController
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBindingImpl
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceBinding
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract.ViewModel.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomCodesCodesViewModelFactory
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class NomBalanceTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    /**
     * State is asserted right after the view model is created, with no wait, while this rule is
     * applied.
     */
    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @Test
    fun balanceScreenShowsWarehousesTotalsSearchAndBack() {
        val nom = UUID.randomUUID()
        // Two warehouses hold the same nomenclature, and the second has no sum, which the totals
        // below must cope with.
        WarehouseBalanceController.instance().put(nom, "Главный склад", 10.0, 1500.0)
        WarehouseBalanceController.instance().put(nom, "Магазин", 2.5, null)
        val catalogDataService = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val vm = NomCodesCodesViewModelFactory(nom, "Молоко", "шт", WhrBalanceDataServiceImpl(), catalogDataService)
            .create(ViewModel::class.java) as NomBalanceContract.ViewModel
        val state = vm.viewState

        assertEquals(false, state.showProgressBar.get())
        assertEquals(listOf("Главный склад", "Магазин"), state.items.get()!!.map { it.warehouseName })
        // The quantities 10.0 plus 2.5 give 12.5. The sum total stays 1500.0 because the null sum
        // of the second warehouse adds nothing.
        assertEquals(12.5, state.balanceQuantity.get(), 0.0)
        assertEquals(1500.0, state.balanceSum.get(), 0.0)

        val root = LayoutInflater.from(app).inflate(R.layout.catalog_screens_fragment_balance_whr, null)
        // The binding is built directly over the inflated root with no binding component, and
        // executePendingBindings applies the state at once.
        val binding = CatalogScreensFragmentBalanceWhrBindingImpl(null, root)
        binding.setViewSate(state)
        binding.executePendingBindings()
        // The unit "шт" passed to the factory appears in the balance label.
        assertEquals("Остаток, шт", binding.balanceLabel.text.toString())
        assertEquals(View.VISIBLE, binding.sum.visibility)
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)

        // The lowercase query "маг" keeps only "Магазин", so matching ignores case and works on
        // part of the name.
        vm.onSearch("маг")
        binding.executePendingBindings()
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        // No warehouse name contains "склад №9", so the stub switches to the Search variant
        // instead of Empty and the header is hidden.
        vm.onSearch("склад №9")
        assertEquals(EmptyData.Search, state.showStub.get())
        assertEquals(false, state.showHeader.get())

        // The back click made on the view state surfaces as BackPress in the view model's
        // navigation value.
        state.onClickBack()
        assertEquals(ModuleNavigationEvent.BackPress, vm.navigation.value)
    }

    /**
     * A fresh random UUID has no balances put for it, so loading ends with the Empty stub and no
     * progress bar.
     */
    @Test
    fun nomenclatureWithoutBalanceShowsEmptyStub() {
        val vm = NomCodesCodesViewModelFactory(
            UUID.randomUUID(), "Хлеб", "шт", WhrBalanceDataServiceImpl(),
            app.pluginManager.getFeature(CatalogDataService::class.java)!!
        ).create(ViewModel::class.java) as NomBalanceContract.ViewModel

        assertEquals(EmptyData.Empty, vm.viewState.showStub.get())
        assertEquals(false, vm.viewState.showProgressBar.get())
    }

    @Test
    fun defaultBalanceScreenBindsWarehouseRowsAndShowsStubWhenSearchFindsNothing() {
        // The nomenclature is created through the plugin's data service so that the feature's
        // screen can load it, and runBlocking waits for the suspending call.
        val nom = runBlocking { CatalogScreenPlugin.singletonComponent.catalogDataService().createNomenclature(null) }
        WarehouseBalanceController.instance().put(nom.uuid, "Склад", 3.0, 900.0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = app.pluginManager.getFeature(CatalogScreensFeature::class.java)!!.nomBalanceFragment(nom)
        // commitNow attaches the fragment and creates its view before the bindings are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The host layout holds the balance list in fragmentContainer, whose first child is the
        // root view of the list layout.
        val host = DataBindingUtil.getBinding<CatalogScreensFragmentHostBalanceBinding>(screen.requireView())!!
        val list = DataBindingUtil.getBinding<CatalogScreensFragmentBalanceWhrBinding>(host.fragmentContainer.getChildAt(0))!!.recyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The list is never measured or laid out, so a row holder is created and bound by hand for
        // view type 0 and position 0.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Склад", DataBindingUtil.getBinding<CatalogScreensItemBalanceBinding>(row.itemView)!!.warehouseName!!.text.toString())
        assertEquals(View.GONE, host.emptyView.visibility)

        // The query on the host's search panel matches no warehouse, because the only one is
        // "Склад", so the empty view is shown and the progress bar stays hidden.
        host.filterSearchPanel.searchQuery = "Магазин"
        host.executePendingBindings()
        assertEquals(View.VISIBLE, host.emptyView.visibility)
        assertEquals(View.GONE, host.balanceProgressBar.visibility)
    }
}
