/*
 * Robolectric tests that fetch domain features from the BrandApplication plugin manager and call
 * their wrappers. The wrappers read platform services that each test fills through static setters.
 * The Rx results are read with blockingGet or blockingAwait, so every check runs synchronously.
 * The tests cover discount card order, favourite subtitles and search, gallery folders and photo
 * counts, and when the user counts as having moved. Those services keep static state, so clear()
 * resets all five of them after each test.
 */
package ru.obnera.domain

import android.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.common.generated.CompanyFolderData
import ru.evlaria.clients.common.generated.CompanyFolderManager
import ru.evlaria.clients.common.generated.DiscountCardData
import ru.evlaria.clients.common.generated.DiscountCardService
import ru.evlaria.clients.common.generated.FavoriteCompaniesManager
import ru.evlaria.clients.common.generated.FavoriteCompanyData
import ru.evlaria.clients.common.generated.GeocoderNative
import ru.evlaria.clients.common.generated.GeolocationService
import ru.obnera.domain.discount_card.di.DiscountCardComponent
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.obnera.domain.favorite_companies.di.FavoritesComponent
import ru.obnera.domain.gallery.di.CompanyGalleryComponent
import ru.obnera.domain.geolocation_address.di.GeoLocationServiceComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DomainGraphsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own random company.
     */
    private val company = UUID.randomUUID()

    /**
     * The cast needs the Robolectric application to be BrandApplication. The !! turns a feature
     * that is not registered into an immediate NullPointerException.
     */
    private fun <F : Feature> feature(type: Class<F>): F =
        (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(type)!!

    private fun location(lat: Double, lon: Double) = Location("gps").apply { latitude = lat; longitude = lon }

    /**
     * Runs after failing tests too, so data set by one test cannot reach the next.
     */
    @After
    fun clear() {
        DiscountCardService.setCards(emptyList())
        FavoriteCompaniesManager.clear()
        CompanyFolderManager.setFolders(emptyList())
        GeocoderNative.setPlaces(emptyList())
        GeolocationService.reportLocation(null)
    }

    @Test
    fun pluginsHandOutTheDomainGraphs() {
        DiscountCardService.setCards(listOf(
            DiscountCardData("1", company, "Суши", 5),
            DiscountCardData("2", UUID.randomUUID(), "Пицца", 10),
            DiscountCardData("3", company, "Роллы", 15)
        ))
        val cards = feature(DiscountCardComponent::class.java)
        // Card "2" belongs to another company yet is listed, so the default filter does not limit
        // by company. The expected order 3, 2, 1 is the reverse of insertion, and it matches both
        // the numbers and the last arguments (15, 10, 5) sorted descending.
        assertEquals(listOf("3", "2", "1"), cards.getWrapper().getCards(cards.getFilter()).blockingGet().map { it.number })

        val favorites = feature(FavoritesComponent::class.java)
        favorites.getWrapper().setFavorite(FavoriteCompanyData(company, "Суши", null), true).blockingAwait()
        // The favourite was saved with a null address, so its subtitle must be the fixed text
        // "Адрес не указан". single() also asserts that exactly one favourite exists.
        assertEquals("Адрес не указан", favorites.getWrapper().getList(favorites.getFilter()).blockingGet().single().subtitle)

        CompanyFolderManager.setFolders(listOf(CompanyFolderData(1, company, "Зал", 12, "logo", "photo")))
        val gallery = feature(CompanyGalleryComponent::class.java)
        // The subtitle is built from the folder's photo count, 12, as "12 фото".
        assertEquals("12 фото", gallery.getWrapper().getFolders(gallery.getFilter()).blockingGet().single().subtitle)

        GeocoderNative.setPlaces(listOf(GeocoderNative.Place(55.75, 37.61, "Тверская, 1")))
        // The reported point is about 13 m from the place: 0.0001° of latitude is about 11 m, and
        // 0.0001° of longitude at 55.75° is about 6 m.
        GeolocationService.reportLocation(location(55.7501, 37.6101))
        val geo = feature(GeoLocationServiceComponent::class.java).getWrapper()
        assertEquals("Тверская, 1", geo.getCurrentAddress().blockingGet()!!.address)
    }

    @Test
    fun favoritesSearchIgnoresCaseAndSortsByName() {
        val wrapper = feature(FavoritesComponent::class.java).getWrapper()
        listOf("Суши Тайм", "Пицца", "суши бар").forEach {
            wrapper.setFavorite(FavoriteCompanyData(UUID.randomUUID(), it, "адрес"), true).blockingAwait()
        }
        // " СУШИ " must match after trimming, regardless of case, so "Пицца" drops out. A
        // case-sensitive sort would put "Суши Тайм" first, because capital С sorts before small с.
        // So the expected order shows that the sort ignores case: б comes before т.
        assertEquals(listOf("суши бар", "Суши Тайм"), wrapper.getList(FavoritesListFilter(" СУШИ ")).blockingGet().map { it.title })
    }

    @Test
    fun galleryListSkipsEmptyFoldersButCountsAllPhotos() {
        CompanyFolderManager.setFolders(listOf(
            CompanyFolderData(1, company, "Пусто", 0, "l0", "p0"),
            CompanyFolderData(2, company, "Зал", 3, "l1", "p1"),
            CompanyFolderData(3, UUID.randomUUID(), "Чужая", 7, "l2", "p2")
        ))
        val wrapper = feature(CompanyGalleryComponent::class.java).getWrapper()
        val filter = ru.obnera.domain.gallery.command.GalleryListFilter(company)
        // The empty folder 1 and the other company's folder 3 are dropped, so only the logo of
        // folder 2 remains.
        assertEquals(listOf("l1"), wrapper.getFolders(filter).blockingGet().map { it.logo.imageUrl })
        // The count is 0 + 3 from this company's folders. The other company's 7 photos are not
        // included.
        assertEquals(3, wrapper.getPhotoCount(filter).blockingGet())
    }

    @Test
    fun userCountsAsMovedOnlyFarFromTheLastFoundAddress() {
        val wrapper = feature(GeoLocationServiceComponent::class.java).getWrapper()
        GeocoderNative.setPlaces(listOf(GeocoderNative.Place(55.75, 37.61, "Тверская, 1")))
        GeolocationService.reportLocation(location(55.75, 37.61))
        // With no address found yet, any first location counts as moved. The getCurrentAddress
        // call after it records the point of the last found address.
        assertTrue(wrapper.hasUserMoved().blockingGet())
        wrapper.getCurrentAddress().blockingGet()

        // 0.002° of latitude is about 222 m. That is too close, so the user has not moved and
        // getCurrentAddress yields null.
        GeolocationService.reportLocation(location(55.752, 37.61)) // ~220 м
        assertFalse(wrapper.hasUserMoved().blockingGet())
        assertNull(wrapper.getCurrentAddress().blockingGet())
        // 0.01° of latitude is about 1.1 km, so the distance that counts as moving lies between
        // about 220 m and about 1.1 km.
        GeolocationService.reportLocation(location(55.76, 37.61)) // ~1,1 км
        assertTrue(wrapper.hasUserMoved().blockingGet())
    }
}
