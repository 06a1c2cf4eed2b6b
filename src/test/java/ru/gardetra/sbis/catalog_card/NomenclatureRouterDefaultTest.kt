/*
 * Tests NomenclatureRouterDefault directly, without DI, against a bare host fragment and a stub
 * set of dependent screens. host builds the router with that fragment, the Screens stub and a
 * callback that records each value in planChanges, and only then attaches the fragment to a
 * started activity. The tests check three things. The units screen goes into the host's container
 * and back removes it. The codes dialog is added only once under its tag. A barcode from the
 * capture contract is handed to the host through NomenclatureBarcodeConsumer.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureBarcodeConsumer
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefault
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.data.nomtype.TypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.design.container.SbisContainer

@RunWith(RobolectricTestRunner::class)
class NomenclatureRouterDefaultTest {

    /** Хост карточки: контейнер фрагментов ввода и получатель штрихкода. */
    class HostFragment : Fragment(), NomenclatureBarcodeConsumer {
        /**
         * Holds the last barcode the router delivered.
         */
        var barcode: String? = null
        /**
         * Gives the host the container id that the router places input fragments into.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.catalog_card_fragment_container }
        override fun consumeBarcode(barcode: String?) {
            this.barcode = barcode
        }
    }

    /** Сканер, который сразу отдаёт штрихкод. */
    private class InstantScanner : ActivityResultContract<Unit, String?>() {
        override fun createIntent(context: Context, input: Unit) = Intent()
        /**
         * A non-null synchronous result makes the activity result registry deliver this value
         * without launching the intent, so parseResult is not reached.
         */
        override fun getSynchronousResult(context: Context, input: Unit) = SynchronousResult<String?>("4601234567890")
        override fun parseResult(resultCode: Int, intent: Intent?): String? = null
    }

    /**
     * Only the units fragment, the codes dialog and the capture contract are provided. Every other
     * screen is null.
     */
    private class Screens(override val barcodeCaptureActivity: ActivityResultContract<Unit, String?>?) : NomenclatureCardDependentFragments {
        override val categoryFragmentContract: FragmentContract<CategoryFragmentFactory, CategoryResult>? = null
        override val typeFragmentContract: FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>? = null
        override val markedProductionGroupChoiceFragment: NomenclatureCardDependentFragments.MarkedProductionGroupChoice<SbisContainer>? = null
        override val markedProductionGroupChoiceDialog: NomenclatureCardDependentFragments.MarkedProductionGroupChoice<DialogFragment>? = null
        override val markedProductionTypeChoiceFragment: NomenclatureCardDependentFragments.MarkedProductionTypeChoice<SbisContainer>? = null
        override val markedProductionTypeChoiceDialog: NomenclatureCardDependentFragments.MarkedProductionTypeChoice<DialogFragment>? = null
        override fun getBalanceFragment(nomenclature: Nomenclature): Fragment? = null
        override fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment = Fragment()
        override fun getCodesFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): SbisContainer? = null
        override fun getCodesDialogFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?) = DialogFragment()
        override fun getVatRateDialogRetailFragment(
            childFragmentManager: FragmentManager, parentFragment: Fragment, currentVatRate: NomenclatureVatRate?,
            currentIsServiceUsn: Boolean?, currentIsAlcoholic: Boolean?, isExcisableProductsReadOnly: Boolean,
            isExcisableProductsVisible: Boolean, onValueChanged: (NomenclatureVatRate, Boolean?, Boolean?) -> Unit
        ): SbisContainer? = null
        override fun getVatRateDialogFragment(
            childFragmentManager: FragmentManager, parentFragment: Fragment, currentVatRate: NomenclatureVatRate?,
            currentIsServiceUsn: Boolean?, currentIsAlcoholic: Boolean?, isExcisableProductsReadOnly: Boolean,
            isExcisableProductsVisible: Boolean, onValueChanged: (NomenclatureVatRate, Boolean?, Boolean?) -> Unit
        ): DialogFragment? = null
    }

    /**
     * Each Boolean the router passes to its callback, in call order.
     */
    private val planChanges = mutableListOf<Boolean>()

    private fun host(scanner: ActivityResultContract<Unit, String?>? = null): Pair<HostFragment, NomenclatureRouterDefault> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        // Роутер строится вместе с фрагментом, до его старта: так его строит DI карточки.
        val router = NomenclatureRouterDefault(host, Screens(scanner)) { planChanges += it }
        // The fragment is attached only after the router exists, matching the order described
        // above.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return host to router
    }

    @Test
    fun unitsOpenInContainerAndBackClosesThemThenFallsThrough() {
        val (host, router) = host()

        // Empty init params are enough to open the screen.
        router.showUnits(UnitsNomenclatureInitParams(emptyList()))
        // Runs the router's queued child transactions before the container is checked.
        host.childFragmentManager.executePendingTransactions()
        assertTrue(host.childFragmentManager.findFragmentById(R.id.catalog_card_fragment_container) != null)

        // The first back removes the units screen and reports true. The second finds nothing and
        // returns false.
        assertTrue(router.onBackPressed())
        host.childFragmentManager.executePendingTransactions()
        assertNull(host.childFragmentManager.findFragmentById(R.id.catalog_card_fragment_container))
        assertFalse(router.onBackPressed())
        // The callback got true when the screen opened and false when it closed.
        assertEquals(listOf(true, false), planChanges)
    }

    @Test
    fun codesDialogIsShownOnceUnderItsTag() {
        val (host, router) = host()

        router.showCodes(CodesModel(null, null, emptyList()), expanded = true, nomenclatureName = "Чай")
        host.childFragmentManager.executePendingTransactions()
        val first = host.childFragmentManager.findFragmentByTag("CODES_DIALOG_FRAGMENT_TAG")
        // A second call while the tagged dialog exists adds nothing.
        router.showCodes(CodesModel(null, null, emptyList()), expanded = true, nomenclatureName = "Чай")
        host.childFragmentManager.executePendingTransactions()

        assertSame(first, host.childFragmentManager.fragments.single())
        // Only the first call reached the callback.
        assertEquals(listOf(true), planChanges)
    }

    @Test
    fun scannedBarcodeReachesTheCard() {
        val (host, router) = host(InstantScanner())

        router.showBarcodeCapture()
        // Idling lets the registry deliver the result to the router.
        ShadowLooper.idleMainLooper()

        assertEquals("4601234567890", host.barcode)
    }
}
