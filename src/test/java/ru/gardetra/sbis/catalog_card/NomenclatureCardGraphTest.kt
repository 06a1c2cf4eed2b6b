package ru.gardetra.sbis.catalog_card

import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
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
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.CatalogNomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.NoDependentFragments
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefault
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefaultWithReports
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewModel
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

@RunWith(RobolectricTestRunner::class)
class NomenclatureCardGraphTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    private fun open(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun cardFromPluginLoadsNomenclatureAndKeepsViewModelInFragmentStore() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val saved = service.updateNomenclatureRx(
            runBlocking { service.createNomenclature(null) }.uuid, null, name = "Чай зеленый", price = 120.0,
            description = """[["p", "Заваривать ", ["b", "3 минуты"]]]"""
        ).blockingGet()
        assertEquals(false, CatalogCardPlugin.customizationOptions.needShowOutputWeightBelowCalorific)

        val fragment = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
            .getNomenclatureFragment(NomenclatureIdentifier(saved.uuid)) as NomenclatureFragment
        open(fragment)

        assertEquals("Чай зеленый", fragment.viewModel.viewState.name.get())
        // Карточка на экране показывает наименование из состояния через привязку разметки.
        assertEquals("Чай зеленый", fragment.requireView().findViewById<EditText>(AppR.id.catalog_card_name).text.toString())
        val description = fragment.viewModel.bodyViewState.prodInfoDescription.get() as Spanned
        assertEquals("Заваривать 3 минуты", description.toString())
        assertEquals(11, description.getSpanStart(description.getSpans(0, description.length, StyleSpan::class.java).single()))
        // Тело розничной карточки: описание для просмотра и поле ввода, режим правки общий с шапкой.
        val body = fragment.viewModel.bodyViewState
        assertEquals("Заваривать 3 минуты", body.description.get().toString())
        assertEquals("Заваривать 3 минуты", body.inputDescription.get())
        val editing = body.changeMode.get()
        fragment.viewModel.viewState.onClickChangeMode()
        assertEquals(!editing, body.changeMode.get())
        assertEquals(!editing, fragment.viewModel.viewState.changeMode.get())
        assertSame(fragment.viewModel, ViewModelProvider(fragment)[NomenclatureViewModel::class.java])
        assertTrue(fragment.router is NomenclatureRouterDefault)
        assertSame(ScrollHelper.APP, fragment.scrollHelper)
        assertEquals(null, fragment.imageSelectorHelper.selectionContract)
        val images = fragment.viewerSliderIntentFactory!!.createIntent(app, listOf("https://localhost/img/a.jpg"), 0)
        assertEquals(ViewerSliderActivity::class.java.name, images.component!!.className)
    }

    @Test
    fun reportsRouterOnlyWithEmbeddingProviderAndRequest() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val deps = object : CatalogCardModuleDependencies {
            override fun nomenclatureCardDataSource() =
                NomenclatureCardDataSourceProvider { CatalogNomenclatureCardDataSource(service, NoDependentFragments(null)) }
            override fun externalNavigationEvents() = ExternalNavigationEvents()
            override fun getCurrentWarehouseProvider() = CurrentWarehouseProvider { null }
            override fun tooltipInterface() = object : TooltipInterface {
                override fun showTooltip(anchor: android.view.View, text: CharSequence) = Unit
            }
            override fun getNomenclatureEmbeddingProvider() = NomenclatureEmbeddingFragmentProvider { Fragment() }
        }
        val graph = DaggerCatalogCardSingletonComponent.factory()
            .create(object : CommonSingletonComponent { override fun getContext() = app }, deps, app)

        fun routerFor(displayReports: Boolean): Any {
            val fragment = NomenclatureFragment.newInstance(null, null, null, false, displayReports)
            open(fragment)
            graph.nomenclatureComponentBuilder().fragment(fragment).nomIdentifier(null).nomenclatureParentUUID(null)
                .prefilledFields(null).editModeActive(false).showStockFloorPrice(false).restrictTransitionToCodes(false)
                .closeAfterSave(false).descriptionMaxLines(3).displayReports(displayReports).build().inject(fragment)
            return fragment.router
        }

        assertTrue(routerFor(true) is NomenclatureRouterDefaultWithReports)
        assertTrue(routerFor(false) is NomenclatureRouterDefault)
    }
}
