/*
 * Robolectric tests that drive the purchase details feature through the brand application's
 * plugins and in-memory platform services. Sales are seeded into PurchaseService, opened with
 * openPurchaseInTheApp, and then checked through the fragment in main_content, its shown texts,
 * and the records kept by the services. The map test hosts PurchaseMapFragment alone in a bare
 * activity. The sale-point test builds PurchaseDetailsInteractorImpl by hand from plugin features.
 * These services are static, so tearDown resets every piece of shared state the tests touch;
 * otherwise it would carry over to later tests in the same process.
 */
package ru.gardetra.sbis.showcase

import android.location.Location
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.openPurchaseInTheApp
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.clients.common.generated.GeocoderNative
import ru.evlaria.clients.common.generated.GeolocationService
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.clients.common.generated.WaiterCallService
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.presentation.PaymentFragment
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.domain.geolocation_address.di.GeoLocationServiceComponent
import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.OrderStatus
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDiscountCardInfo
import ru.obnera.models.model.PurchaseEmployee
import ru.obnera.models.model.PurchaseItem
import ru.obnera.models.model.PurchaseOrder
import ru.obnera.models.model.PurchaseReceipt
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.ReceiptPayment
import ru.obnera.models.model.ReceiptPaymentMethod
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.domain.interactor.PurchaseDetailsInteractorImpl
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.evlaria.clients.brand.sushitaym.R as MainR
import ru.gardetra.sbis.business.receipt.R as ReceiptR
import ru.evlaria.clients.common.generated.SalePointInfo as PlatformSalePoint
import ru.evlaria.clients.common.generated.Coordinates as PlatformCoordinates

@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsScreenTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own company and
     * sale ids.
     */
    private val companyUuid = UUID.randomUUID()
    private val saleUuid = UUID.randomUUID()

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    /**
     * Resets current-order data, the reported location, geocoder places, the login and the payment
     * manager, in that order.
     */
    @After
    fun tearDown() {
        CurrentOrder.platformData = CurrentOrder.PlatformData()
        GeolocationService.reportLocation(null)
        GeocoderNative.setPlaces(emptyList())
        AuthService.instance().logout()
        PaymentManager.instance().reset()
    }

    /**
     * The cast fails if the test application is not the brand application, and with it every
     * plugin lookup.
     */
    private val plugins get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    /**
     * The not-null assertion makes a missing plugin fail right at the lookup rather than later
     * inside the interactor.
     */
    private fun <F : Feature> feature(type: Class<F>): F = plugins.getFeature(type)!!

    /**
     * Uses a logged-in user and a restaurant sale that is open at a table. The review creator
     * shows first; after going back, the receipt shows employee, order status, card payment,
     * accrued bonuses and the pay action, and calling the waiter is recorded for this sale.
     */
    @Test
    fun purchaseOpensFromTheAppWithItsReceiptAndActionsAndOffersTheReview() {
        AuthService.instance().apply { addAccount("anna", "Secret12"); login("anna", "Secret12") }
        // Sale number 17 has one item of 2 × 295 = 590, a single bank-card payment of 590, 30
        // accrued bonuses, and an order status text.
        PurchaseService.addSale(saleUuid, companyUuid, 17L, Purchase(
            companyName = "Суши Тайм", type = PurchaseType.RESTAURANT,
            employee = PurchaseEmployee(surname = "Петрова", name = "Анна", position = "официант"),
            items = listOf(PurchaseItem(UUID.randomUUID().toString(), "Ролл", 2.0, "шт", BigDecimal("295"), BigDecimal("590"))),
            sum = BigDecimal("590"), toPay = BigDecimal("590"),
            discountCardInfo = PurchaseDiscountCardInfo(bonusAccrued = 30.0),
            receipts = listOf(PurchaseReceipt("17", payments = listOf(ReceiptPayment(ReceiptPaymentMethod.BANK_SUM, BigDecimal("590"))))),
            order = PurchaseOrder(OrderStatus(statusText = "Готовится"))
        ))
        // Registers the sale as an open table sale; the waiter-call assertion at the end depends
        // on this.
        WaiterCallService.openTableSale(saleUuid)
        val activity = openPurchaseInTheApp(17L)
        // Отзыва о продаже ещё нет: после загрузки поверх покупки открывается создание отзыва.
        assertTrue(activity.supportFragmentManager.findFragmentById(MainR.id.main_content) is AddReviewFragment)
        // Closes the review creator. Idling the looper lets the back navigation finish before
        // main_content is read again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Чек покупки: сотрудник, статус заказа, оплата картой и начисленные бонусы.
        val screen = activity.supportFragmentManager.findFragmentById(MainR.id.main_content)!!.requireView()
        val texts = shown(screen)
        // The assertion message includes every collected text, so a failure shows what the screen
        // actually displayed. Note that 590 appears with a comma separator and two decimals.
        listOf("Суши Тайм", "Анна", "Готовится", "590,00", "Начислено 30 бонусов", "Оплатить").forEach {
            assertTrue("$it in $texts", it in texts)
        }
        // A BANK_SUM payment is expected to pick the card icon glyph.
        assertEquals(activity.getString(ReceiptR.string.receipt_payment_card_icon),
            screen.findViewById<SbisTextView>(MainR.id.receipt_payment_icon).text.toString())
        // Покупка за столиком ресторана: официанта зовут из действий покупки.
        screen.click(activity.getString(R.string.purchase_details_call_waiter))
        // Exactly one call for this sale; a duplicate or a wrong id fails the comparison.
        assertEquals(listOf(saleUuid), WaiterCallService.instance().calls())
    }

    /**
     * A tap on a receipt row whose item id matches a catalog entry must open that item's card,
     * showing its name and without the edit, remove and screens views.
     */
    @Test
    fun receiptRowOpensTheItemCard() {
        // The item is saved in the catalog first, and the stored id becomes the purchase item id;
        // canViewItemsDetails is set so the row is clickable.
        val item = NomenclatureController.instance().run { update(create(null, false).apply { name = "Ролл Филадельфия" }) }
        PurchaseService.addSale(saleUuid, companyUuid, 18L, Purchase(
            companyName = "Суши Тайм", canViewItemsDetails = true, sum = BigDecimal("590"),
            items = listOf(PurchaseItem(item.id.toString(), "Ролл Филадельфия", 1.0, "шт", BigDecimal("590"), BigDecimal("590")))
        ))
        val activity = openPurchaseInTheApp(18L)

        activity.supportFragmentManager.findFragmentById(MainR.id.main_content)!!.requireView().click("Ролл Филадельфия")

        // Карточка покупателя, как на экране блюда: без изменения, удаления и экранов каталога.
        val card = activity.supportFragmentManager.findFragmentById(MainR.id.main_content)
        assertTrue(card is NomenclatureFragment)
        assertTrue("Ролл Филадельфия" in shown(card!!.requireView()))
        // findViewById returning null means each of these views is absent from the card's layout,
        // not merely hidden.
        listOf(MainR.id.catalog_card_btn_edit, MainR.id.catalog_card_btn_remove, MainR.id.catalog_card_screens).forEach { assertNull(card.requireView().findViewById(it)) }
    }

    /**
     * Pay opens the payment web page for this sale. When that page reports the success return URL,
     * the purchase is loaded again, and the refreshed receipt no longer offers payment.
     */
    @Test
    fun payOpensThePaymentPageAndThePaidPurchaseIsReadAgain() {
        val unpaid = Purchase(companyName = "Суши Тайм", sum = BigDecimal("590"), toPay = BigDecimal("590"))
        PurchaseService.addSale(saleUuid, companyUuid, 19L, unpaid)
        PaymentManager.instance().servePaymentPage("https://pay.test/page")
        val activity = openPurchaseInTheApp(19L)

        activity.supportFragmentManager.findFragmentById(MainR.id.main_content)!!.requireView().click("Оплатить")
        val page = activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as PaymentFragment
        assertEquals("https://pay.test/page?sale=$saleUuid", shadowOf(page.requireView() as WebView).lastLoadedUrl)
        // Сервер принял оплату, страница вернулась в приложение: покупка перечитана, платить больше нечего.
        PurchaseService.addSale(saleUuid, companyUuid, 19L, unpaid.copy(toPay = BigDecimal.ZERO))
        page.onPageUrl(Uri.parse(PaymentFragmentProvider.RETURN_URL + "?status=success"))
        // Lets the reload triggered by the return URL finish before reading the screen.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = shown(activity.supportFragmentManager.findFragmentById(MainR.id.main_content)!!.requireView())
        assertTrue("Суши Тайм" in texts)
        assertFalse("Оплатить" in texts)
    }

    @Test
    fun purchaseMapPlacesTheSalePointAndMovesTheCameraToIt() {
        // A bare activity, so only the map fragment and its children are present, with no app
        // navigation.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val params = PurchaseMapParams(Coordinates(55.75, 37.61), name = "Кофейня")
        // commitNow attaches the fragment at once; idling afterwards runs any work it posts, such
        // as placing the point and moving the camera.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PurchaseMapFragment.newInstance(params))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also asserts that the map fragment is the only top-level fragment.
        val purchaseMap = activity.supportFragmentManager.fragments.single()
        val map = purchaseMap.childFragmentManager.findFragmentByTag("MAP_FRAGMENT_TAG") as SbisMapFragment
        val coordinate = SbisMapCoordinate(55.75, 37.61)

        assertEquals(coordinate, map.points.single().coordinate)
        // assertSame requires the selected point to be the very instance placed on the map, not an
        // equal copy.
        assertSame(map.points.single(), map.selectedPoint)
        // The camera must be centred on the sale point at street zoom.
        assertEquals(SbisMapPosition.Point(coordinate, SbisMapZoomLevel.STREET), map.cameraPosition)
        assertEquals(1, (map.requireView() as FrameLayout).childCount)
    }

    /**
     * Without a sale point id, the interactor picks the company point nearest the user; with an
     * id, it returns that point regardless of distance.
     */
    @Test
    fun unknownSalePointIsTheNearestToTheUser() {
        // One point has no coordinates and so cannot be measured. Of the other two, the user at
        // 55.91, 37.52 is about 0.01 degree of latitude from the north point at 55.90 but 0.16
        // from the centre point at 55.75.
        CurrentOrder.platformData.salePoints.addAll(listOf(
            PlatformSalePoint(3, companyUuid, "Склад", "", null),
            PlatformSalePoint(1, companyUuid, "Центр", "", PlatformCoordinates(55.75, 37.61)),
            PlatformSalePoint(2, companyUuid, "Север", "", PlatformCoordinates(55.90, 37.50))
        ))
        GeolocationService.reportLocation(Location("gps").apply { latitude = 55.91; longitude = 37.52 })
        // A geocoder place at the user's position, so an address lookup for that location finds a
        // result.
        GeocoderNative.setPlaces(listOf(GeocoderNative.Place(55.91, 37.52, "Улица")))
        // Arguments follow the constructor's order. Each comes from the app's plugins, so the
        // interactor sees the same static services seeded above.
        val interactor = PurchaseDetailsInteractorImpl(
            feature(PurchaseCommandWrapper::class.java), feature(ReviewCommandWrapper::class.java),
            feature(OrderCommandWrapper::class.java), feature(CompanyCommandProvider::class.java),
            feature(PaymentCommandProvider::class.java).getPaymentCommandWrapper(),
            feature(OrderFromTableCommandWrapper::class.java),
            feature(GeoLocationServiceComponent::class.java).getWrapper(), feature(LoginInterface::class.java),
            feature(ReferralCommandWrapper::class.java), feature(PromocodeCommandWrapper::class.java),
            feature(CurrentOrderComponent::class.java).getWrapper(), feature(CertificateCommandWrapper::class.java),
            feature(AdvertisingCommandWrapper::class.java)
        )

        // No salePointId, so the nearest point, id 2, is expected.
        interactor.getSalePoint(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid)).test()
            .assertValue(SalePointInfo(2, "Север", "", Coordinates(55.90, 37.50)))
        // An explicit id 1 returns the centre point even though the north point is closer.
        interactor.getSalePoint(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid, salePointId = 1)).test()
            .assertValue(SalePointInfo(1, "Центр", "", Coordinates(55.75, 37.61)))
    }
}
