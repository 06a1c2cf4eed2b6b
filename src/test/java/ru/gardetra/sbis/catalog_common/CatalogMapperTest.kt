/*
 * Tests CatalogMapper conversions of controller models. Flag bits become Boolean fields, the code
 * and type drive predicates, and the pack gives the unit abbreviation. applyEnvdFlag sets and
 * clears single bits, sync events map to refresh events, and codes survive a fillCodes round trip.
 */
package ru.gardetra.sbis.catalog_common

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomType
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.SyncError
import ru.gardetra.sbis.catalog.generated.SyncEventData
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper.applyEnvdFlag
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.model.generated.SyncEventType

@RunWith(RobolectricTestRunner::class)
class CatalogMapperTest {

    /**
     * Shared model with both flag bits set, a code and type that the first test expects to read as
     * conditional and not accounting, and one pack whose short name is "pcs".
     */
    private fun model() = Model().apply {
        id = UUID.randomUUID()
        name = "Кофе"
        nomCode = "УсловныйТовар"
        flags = CatalogMapper.ENVD_MASK or CatalogMapper.EXCISABLE_PRODUCTS_MASK
        nomType = NomType(1, "Товар", AccountingType.SUM_ONLY)
        packsList = arrayListOf(PacksModel(PackModel("штука", null, 1.0, "шт", "pcs", "796", 1, null), null, 1.0, true, 1))
    }

    @Test
    fun controllerModelBecomesNomenclatureAndListItem() {
        val m = model()
        val nomenclature = CatalogMapper.convertNomenclature(m)

        assertTrue(nomenclature.envdNotApplicable!!)
        assertTrue(nomenclature.excisableProducts!!)
        assertTrue(nomenclature.isConditional())
        assertFalse(nomenclature.isAccounting())
        // The id is set here, yet the item is expected to have no cloud id.
        assertFalse(nomenclature.hasCloudId())
        assertEquals("pcs", nomenclature.getShortUnitsName())
        // The list item conversion takes its unit abbreviation from the same pack.
        assertEquals("pcs", CatalogMapper.convert(m).unitAbbr)
    }

    @Test
    fun clearingOneFlagKeepsTheOther() {
        val flags = CatalogMapper.ENVD_MASK or CatalogMapper.EXCISABLE_PRODUCTS_MASK

        // false clears only the ENVD bit. A null receiver counts as no bits, so true yields the
        // ENVD mask alone.
        assertEquals(CatalogMapper.EXCISABLE_PRODUCTS_MASK, flags.applyEnvdFlag(false))
        assertEquals(CatalogMapper.ENVD_MASK, (null as Long?).applyEnvdFlag(true))
    }

    @Test
    fun typedEventWithErrorIsNotReportedAsError() {
        // Both events carry an error. Only the one with a type maps to DependRefresh, and the one
        // without a type maps to Error.
        val event = EventMetadataModel(SyncEventData(type = SyncEventType.ET_DEPENDENT_REFRESH, error = SyncError("sys", "user")))
        val error = EventMetadataModel(SyncEventData(error = SyncError("sys", "user")))

        assertEquals(CatalogListDataSource.DataRefreshEvent.DependRefresh, CatalogMapper.convertEventParams(event))
        assertTrue(CatalogMapper.convertEventParams(error) is CatalogListDataSource.DataRefreshEvent.Error)
    }

    @Test
    fun barcodeTypeSurvivesTheRoundTripThroughTheController() {
        // fillCodes keeps the existing nomCode and stores the code with its type, which
        // convertNomenclature then reads back.
        val m = CatalogMapper.fillCodes(model(), CodesModel(null, "A-1", listOf(PartyAndCode("4600", BarcodeType.SHORT))))

        assertEquals("УсловныйТовар", m.nomCode)
        assertEquals(BarcodeType.SHORT, CatalogMapper.convertNomenclature(m).codesList!!.single().type)
    }
}
