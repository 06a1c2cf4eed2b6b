/*
 * Walks CatalogDataService from the application plugin manager through one scenario. It creates a
 * folder and a draft item and saves the item with a price and a barcode. It then checks the
 * barcode lookup, a filtered list search, a folder removal and the permission level.
 */
package ru.gardetra.sbis.catalog_common

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

@RunWith(RobolectricTestRunner::class)
class CatalogDataServiceTest {

    private val service: CatalogDataService
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CatalogDataService::class.java)!!

    @Test
    fun nomenclatureIsCreatedSavedAndFoundInTheList() {
        val folder = runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Напитки")) }
        val draft = runBlocking { service.createNomenclature(folder.uuid) }
        // The draft exists only in memory until updateNomenclatureRx saves it.
        assertTrue(draft.isNotRecordedInDB())

        val saved = service.updateNomenclatureRx(
            draft.uuid, folder.uuid, name = "Чай зеленый", price = 120.0,
            codesModel = CodesModel(null, null, listOf(PartyAndCode("4601234567890", BarcodeType.EAN13)))
        ).blockingGet()

        assertEquals(120.0, saved.price!!, 0.0)
        // The barcode saved with the item is found by checkCode.
        assertTrue(service.checkCode("4601234567890").blockingGet().codeExists)
        // The filter restricts results to the folder's children and matches by the substring
        // "зелен".
        val list = service.fetchItemList(CatalogFilter(byParent = true, parentUuid = folder.uuid, byText = "зелен"), null).blockingGet()
        assertEquals(listOf("Чай зеленый"), list.items.map { it.name })
        // Removing a folder that still holds an item reports false.
        assertFalse(runBlocking { service.remove(folder.uuid!!) }.result)
        // No catalog permission is granted in this test, so the level is NONE.
        assertEquals(CatalogUserPermission.NONE, service.checkCatalogPermission())
    }
}
