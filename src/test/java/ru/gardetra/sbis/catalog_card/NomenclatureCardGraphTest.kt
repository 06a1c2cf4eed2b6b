/*
 * Runs end-to-end tests of the nomenclature card inside the application's real plugin graph under
 * Robolectric. Each test creates records through CatalogDataService and obtains the card fragment
 * from CatalogCardFeature. It attaches the fragment with open and waits with idleUntil for
 * asynchronous loading. It then clicks views or calls child view models and reads the result back
 * from the service. The shared controller singleton is reset after every test because each test
 * writes through it. The last test builds a separate Dagger graph from hand-made dependencies to
 * see which router gets injected.
 */
package ru.gardetra.sbis.catalog_card

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewModel
import ru.gardetra.sbis.catalog.generated.Attribute
import ru.gardetra.sbis.catalog.generated.AttributesType
import ru.gardetra.sbis.catalog.generated.ExtAttributes
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodesSelectionFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

@RunWith(RobolectricTestRunner::class)
class NomenclatureCardGraphTest {

    /**
     * Read on each access and cast to BrandApplication, which exposes pluginManager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    @After
    fun forgetCatalog() = NomenclatureController.instance().reset()

    /**
     * Builds and starts a bare activity, then adds the fragment synchronously with commitNow.
     * Draining the main looper afterwards runs work the fragment posted during creation before the
     * caller inspects its view.
     */
    private fun open(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun cardFromPluginShowsPriceImagesAttributesCaloriesAndPlaceholderForUnknownItem() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        // A named folder is saved first so the item has a parent, which later shows up as the
        // single breadcrumb.
        val folder = runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Напитки")) }
        val saved = service.updateNomenclatureRx(
            runBlocking { service.createNomenclature(folder.uuid) }.uuid, folder.uuid, name = "Чай зеленый", price = 120.0,
            description = """[["p", "Листовой ", ["b", "китайский"]]]"""
        ).blockingGet()
        // Остальное платформа отдает в записи контроллера.
        NomenclatureController.instance().read(saved.uuid)!!.apply {
            // apply changes the record returned by read. The card, loaded afterwards, is expected
            // to show these values.
            prodInfoCookingTime = 5
            prodInfoDescription = "Заваривать 3 минуты"
            imagesList = arrayListOf(ImageInfo("1", false, "https://localhost/img/tea.jpg", null))
            // Sets a group with one boolean child. The params list below expects the group title
            // as its own row, followed by the child row.
            attributesList = arrayListOf(
                Attribute(AttributesType.AT_TEXT, "Страна", value = "Китай"),
                Attribute(AttributesType.AT_GROUP, "Состав", groupValues = arrayListOf(Attribute(AttributesType.AT_BOOL, "Без сахара", boolValue = true)))
            )
            // Sets two float attributes plus an output weight. The expected rows show the calorie
            // label replaced by a label with units, while the protein label is kept as given.
            extAttributesList = ExtAttributes(
                arrayListOf(Attribute(label = "Калории", code = "calorie", floatValue = 250.0), Attribute(label = "Белки", code = "protein", floatValue = 3.5)),
                outputWeight = Attribute(value = "200 г")
            )
        }
        // The expected row order below, with the weight before the calories, assumes this option
        // is off.
        assertEquals(false, CatalogCardPlugin.customizationOptions.needShowOutputWeightBelowCalorific)

        // The feature returns a plain Fragment, so a cast is needed to reach viewModel.
        val fragment = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
            .getNomenclatureFragment(NomenclatureIdentifier(saved.uuid)) as NomenclatureFragment
        open(fragment)
        // Loading is asynchronous, so the test waits for the record. It then idles again so the
        // bindings reach the views.
        idleUntil { fragment.viewModel.nomenclature.get() != null }
        ShadowLooper.idleMainLooper()

        val view = fragment.requireView()
        assertEquals("Чай зеленый", view.findViewById<EditText>(AppR.id.catalog_card_name).text.toString())
        // 120.0 is shown with two decimals and a comma separator.
        assertEquals("120,00", view.findViewById<SbisTextView>(AppR.id.catalog_card_price).text.toString())
        assertEquals(listOf("https://localhost/img/tea.jpg"), view.findViewById<NomImagesSlider>(AppR.id.catalog_card_images_slider).imagesUrl)
        assertEquals(listOf("Напитки"), fragment.viewModel.viewState.breadCrumbs.get()!!.map { it.title })
        val params = view.findViewById<ViewGroup>(AppR.id.catalog_card_nomenclature_params)
        // Every child of the params group is a TextView. The float 250.0 is shown without a
        // fraction and 3.5 as "3,5".
        assertEquals(
            listOf("Страна: Китай", "Состав", "Без сахара: Да", "Выход: 200 г", "Калорийность, ккал: 250", "Белки: 3,5"),
            (0 until params.childCount).map { (params.getChildAt(it) as TextView).text.toString() }
        )
        assertEquals("5", view.findViewById<SbisTextView>(AppR.id.catalog_card_prod_info_time).text.toString())
        assertEquals("Заваривать 3 минуты", view.findViewById<TextView>(AppR.id.catalog_card_prod_info_description).text.toString())
        val description = fragment.viewModel.bodyViewState.description.get() as Spanned
        assertEquals("Листовой китайский", description.toString())
        // "Листовой " is 9 characters long, so the single bold span begins at 9, where the "b"
        // node starts.
        assertEquals(9, description.getSpanStart(description.getSpans(0, description.length, StyleSpan::class.java).single()))
        assertEquals(View.GONE, view.findViewById<View>(AppR.id.catalog_card_nom_progress_bar).visibility)
        // The view model comes from the fragment's own store, so the provider returns the same
        // instance.
        assertSame(fragment.viewModel, ViewModelProvider(fragment)[NomenclatureViewModel::class.java])
        // The plain router is expected because reports were not requested.
        assertTrue(fragment.router is NomenclatureRouterDefault)
        assertSame(ScrollHelper.APP, fragment.scrollHelper)
        // The intent factory targets ViewerSliderActivity. The URL list and index passed here are
        // not checked.
        val images = fragment.viewerSliderIntentFactory!!.createIntent(app, listOf("https://localhost/img/a.jpg"), 0)
        assertEquals(ViewerSliderActivity::class.java.name, images.component!!.className)

        // Неизвестная номенклатура: вместо карточки заглушка.
        val unknown = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
            .getNomenclatureFragment(NomenclatureIdentifier(UUID.randomUUID())) as NomenclatureFragment
        open(unknown)
        // The unknown item never sets nomenclature, so the test waits for showStub instead.
        idleUntil { unknown.viewModel.viewState.showStub.get() != null }
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, unknown.requireView().findViewById<View>(AppR.id.catalog_card_empty_view).visibility)
        assertEquals(View.GONE, unknown.requireView().findViewById<View>(AppR.id.catalog_card_parent_layout).visibility)
        // The name field stays an empty string for the stub.
        assertEquals("", unknown.viewModel.viewState.name.get())
    }

    @Test
    fun editedNameIsSavedOnlyWhenNotBlankAndRemoveDeletesItem() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val uuid = runBlocking { service.createNomenclature(null) }.uuid
        service.updateNomenclatureRx(uuid, null, name = "Чай зеленый").blockingGet()
        val fragment = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
            .getNomenclatureFragment(NomenclatureIdentifier(uuid)) as NomenclatureFragment
        open(fragment)
        idleUntil { fragment.viewModel.nomenclature.get() != null }
        ShadowLooper.idleMainLooper()
        val view = fragment.requireView()
        val name = view.findViewById<EditText>(AppR.id.catalog_card_name)
        // One button both enters change mode and, when pressed again, tries to save.
        val edit = view.findViewById<View>(AppR.id.catalog_card_btn_edit)

        // The first click enables the name field for editing.
        edit.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(name.isEnabled)
        // A single space counts as blank.
        name.setText(" ")
        // Rejecting a blank name needs no idling: the error flag is set at once, change mode stays
        // on and the stored name is unchanged.
        edit.performClick()
        assertTrue(fragment.viewModel.viewState.nameInputError.get())
        assertTrue(fragment.viewModel.viewState.changeMode.get())
        assertEquals("Чай зеленый", service.read(uuid)!!.name)

        name.setText("Чай черный")
        edit.performClick()
        // Saving is asynchronous, and leaving change mode marks its end.
        idleUntil { !fragment.viewModel.viewState.changeMode.get() }
        assertEquals("Чай черный", service.read(uuid)!!.name)
        assertEquals(false, fragment.viewModel.viewState.nameInputError.get())

        view.findViewById<View>(AppR.id.catalog_card_btn_remove).performClick()
        // Removal flags the record as deleted instead of dropping it, so read still returns it.
        idleUntil { service.read(uuid)!!.isDeleted == true }
        assertEquals(true, service.read(uuid)!!.isDeleted)
    }

    @Test
    fun cardButtonsOpenBalanceUnitsCodesAndVatRateWhoseChoiceIsSaved() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val uuid = runBlocking { service.createNomenclature(null) }.uuid
        service.updateNomenclatureRx(uuid, null, name = "Сыр").blockingGet()
        val fragment = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
            .getNomenclatureFragment(NomenclatureIdentifier(uuid)) as NomenclatureFragment
        val activity = open(fragment)
        idleUntil { fragment.viewModel.nomenclature.get() != null }
        // Idles after each click so the fragment transactions the click started are committed.
        fun click(id: Int) {
            fragment.requireView().findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
        }
        // Screens opened in place by the card live in this child container.
        fun shown() = fragment.childFragmentManager.findFragmentById(AppR.id.catalog_card_fragment_container)

        click(AppR.id.catalog_card_balance)
        assertTrue(shown() is NomBalanceFragment)
        // Back pops the shown child, leaving the container empty.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(null, shown())
        click(AppR.id.catalog_card_units)
        assertTrue(shown() is UnitsNomenclatureFragmentDefault)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        click(AppR.id.catalog_card_codes)
        // Codes open as a dialog found by tag, not in the container.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("CODES_DIALOG_FRAGMENT_TAG") != null)

        click(AppR.id.catalog_card_vat_rate)
        val vat = fragment.childFragmentManager.findFragmentByTag("VAT_RATE_DIALOG_FRAGMENT_TAG")!!
        val rates = vat.requireView() as ViewGroup
        // The dialog's view is measured and laid out by hand at 480 by 2000 so that its
        // RecyclerView binds rows. Without layout the list would have no children to click.
        rates.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rates.layout(0, 0, 480, 2000)
        // views flattens the tree, and the first RecyclerView found holds the rates.
        val list = views(rates).filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).map(list::getChildAt).first { row ->
            views(row).any { (it as? TextView)?.text?.toString() == "НДС 10%" || (it as? SbisTextView)?.text?.toString() == "НДС 10%" }
        }.performClick()
        // The chosen rate is stored as the string "10".
        idleUntil { service.read(uuid)!!.vatRate == "10" }
        assertEquals("10", service.read(uuid)!!.vatRate)
    }

    @Test
    fun unitsAndCodesSavedOnCatalogScreensReachTheItem() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val uuid = runBlocking { service.createNomenclature(null) }.uuid
        service.updateNomenclatureRx(uuid, null, name = "Сыр").blockingGet()
        val fragment = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
            .getNomenclatureFragment(NomenclatureIdentifier(uuid), editModeActive = true) as NomenclatureFragment
        val activity = open(fragment)
        idleUntil { fragment.viewModel.nomenclature.get() != null }
        // Fetches a fresh copy from the service on each call.
        fun saved() = service.fetchNomenclatureRx(uuid, null, false).blockingGet()!!

        fragment.requireView().findViewById<View>(AppR.id.catalog_card_units).performClick()
        ShadowLooper.idleMainLooper()
        val units = fragment.childFragmentManager.findFragmentById(AppR.id.catalog_card_fragment_container) as UnitsNomenclatureFragmentDefault
        // Choosing a base unit on the units screen and then pressing back is what the test expects
        // to persist the packs.
        units.viewModel.onChangeBaseUnits(Classifier(796, "796", "шт", "штука", "шт"))
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { saved().packsList.isNotEmpty() }
        assertEquals("штука", saved().packsList.single().base!!.name)

        fragment.requireView().findViewById<View>(AppR.id.catalog_card_codes).performClick()
        ShadowLooper.idleMainLooper()
        // The codes dialog hosts a single CodesSelectionFragment, which in turn hosts the
        // NomCodesFragment whose view model is used below.
        val sheet = fragment.childFragmentManager.findFragmentByTag("CODES_DIALOG_FRAGMENT_TAG")!!.childFragmentManager.fragments.single() as CodesSelectionFragment
        val codes = sheet.childFragmentManager.fragments.filterIsInstance<NomCodesFragment>().single().viewModel
        codes.onAddCode("4601234567893")
        // The test waits until the code appears in the view model before closing the sheet.
        // Closing is what should save the codes to the item.
        idleUntil { codes.codes.value!!.isNotEmpty() }
        sheet.onCloseContent()
        idleUntil { saved().codesList.orEmpty().isNotEmpty() }
        assertEquals(listOf("4601234567893"), saved().codesList!!.map { it.code })
    }

    @Test
    fun markedProductionGroupChosenFromTheCardIsSavedWithCatalogWriteGranted() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        val uuid = runBlocking { service.createNomenclature(null) }.uuid
        service.updateNomenclatureRx(uuid, null, name = "Молоко").blockingGet()
        // The grant lives in a singleton, so the finally block revokes it for later tests.
        PermissionService.instance().setGranted(CatalogScopeChecker.CATALOG_WRITE_SCOPE, true)
        try {
            val fragment = app.pluginManager.getFeature(CatalogCardFeature::class.java)!!
                .getNomenclatureFragment(NomenclatureIdentifier(uuid)) as NomenclatureFragment
            open(fragment)
            // The button is clicked only once both the record is loaded and the scope checker
            // reports write access.
            idleUntil { fragment.viewModel.nomenclature.get() != null && CatalogScreenPlugin.singletonComponent.catalogScopeChecker().permission.canWrite }
            fragment.requireView().findViewById<View>(AppR.id.catalog_card_marked_group).performClick()
            ShadowLooper.idleMainLooper()
            val choice = fragment.childFragmentManager.findFragmentByTag("MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG") as MarkedProductionGroupChoiceFragment
            // Picks the milk item from the dialog's own list, as a user tap would.
            choice.viewModel.onSelect(choice.viewModel.items.value!!.first { it.group == MarkedProductionGroup.MILK })
            idleUntil { service.fetchNomenclatureRx(uuid, null, false).blockingGet()!!.markedProductionGroup != null }
            assertEquals(MarkedProductionGroup.MILK, service.fetchNomenclatureRx(uuid, null, false).blockingGet()!!.markedProductionGroup)
        } finally {
            PermissionService.instance().setGranted(CatalogScopeChecker.CATALOG_WRITE_SCOPE, false)
        }
    }

    @Test
    fun reportsRouterOnlyWithEmbeddingProviderAndRequest() {
        val service = app.pluginManager.getFeature(CatalogDataService::class.java)!!
        // Hand-made dependencies for a separate graph. The embedding provider is supplied here,
        // and displayReports is the value the test varies.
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
        // The graph gets its context from app and does not touch the application's own card graph.
        val graph = DaggerCatalogCardSingletonComponent.factory()
            .create(object : CommonSingletonComponent { override fun getContext() = app }, deps, app)

        fun routerFor(displayReports: Boolean): Any {
            // The last argument requests reports, and the same value is passed to the builder
            // below.
            val fragment = NomenclatureFragment.newInstance(null, null, null, false, displayReports)
            open(fragment)
            // Every builder setter is called, then inject fills fragment.router.
            graph.nomenclatureComponentBuilder().fragment(fragment).nomIdentifier(null).nomenclatureParentUUID(null)
                .prefilledFields(null).editModeActive(false).showStockFloorPrice(false).restrictTransitionToCodes(false)
                .closeAfterSave(false).descriptionMaxLines(3).displayReports(displayReports).build().inject(fragment)
            return fragment.router
        }

        // With the provider present, requesting reports yields the reports router. Without the
        // request it yields the plain one.
        assertTrue(routerFor(true) is NomenclatureRouterDefaultWithReports)
        assertTrue(routerFor(false) is NomenclatureRouterDefault)
    }

    /**
     * Returns the view followed by all its descendants, depth-first in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
