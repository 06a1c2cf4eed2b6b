package ru.gardetra.sbis.showcase

import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.BrandModuleScreens
import ru.evlaria.clients.common.generated.CertificateService
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.clients.common.generated.GeocoderNative
import ru.evlaria.clients.common.generated.GeolocationService
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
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
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.PurchaseReceipt
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsFeature
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.domain.interactor.PurchaseDetailsInteractorImpl
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.evlaria.clients.common.generated.SalePointInfo as PlatformSalePoint
import ru.evlaria.clients.common.generated.Coordinates as PlatformCoordinates
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsScreenTest {

    private val companyUuid = UUID.randomUUID()
    private val saleUuid = UUID.randomUUID()

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @After
    fun tearDown() {
        CurrentOrder.platformData = CurrentOrder.PlatformData()
        GeolocationService.reportLocation(null)
        GeocoderNative.setPlaces(emptyList())
        AuthService.instance().logout()
    }

    private val plugins get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    private fun <F : Feature> feature(type: Class<F>): F = plugins.getFeature(type)!!

    @Test
    fun viewGraphFromThePluginShowsPurchaseInScreenAdaptersAndOffersTheReview() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 1001 }
        val mapContainer = FrameLayout(activity).apply { id = 1002 }
        activity.setContentView(LinearLayout(activity).apply { addView(container); addView(mapContainer) })
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        AuthService.instance().apply { addAccount("anna", "Secret12"); login("anna", "Secret12") }
        PurchaseService.addSale(saleUuid, companyUuid, 17L, Purchase(companyName = "Суши Тайм", receipts = listOf(PurchaseReceipt(number = "17"))))
        CertificateService.setNomenclatures(companyUuid, listOf(CertificateNomenclature(7, "Ужин", BigDecimal("1500"))))
        val component = feature(PurchaseDetailsFeature::class.java).createViewComponent(
            BrandModuleScreens(activity, container.id),
            AndroidComponent.of(activity),
            container.id,
            mapContainer.id,
            PurchaseDetailsParamBy.Sale(saleUuid, companyUuid),
            PurchaseDetailsTitleAction.OPEN_COMPANY,
            PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.OPEN_AFTER_LOAD,
            "purchase"
        )
        val content = component.getContentAdapter()
        val additional = component.getAdditionalContentAdapter()
        var title = ""
        val presenter = component.getPresenter()

        presenter.attachRouter(component.getRouter())
        presenter.attachView(ScreenView(content, additional) { title = it })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Суши Тайм", title)
        assertEquals(listOf(PurchaseDetailsAdapter.TYPE_RECEIPT_ADDITIONAL), content.content.map { it.type })
        assertEquals(listOf(PurchaseDetailsAdapter.TYPE_CERTIFICATES), additional.content.map { it.type })
        // Отзыва о продаже ещё нет: после загрузки открывается создание отзыва.
        assertTrue(activity.supportFragmentManager.findFragmentById(container.id) is AddReviewFragment)

        // Покупки сертификата в приложении нет: нажатие на сертификат ничего не открывает.
        val holder = additional.createViewHolder(container, additional.getItemViewType(0)) as PurchaseCertificatesHolder
        additional.bindViewHolder(holder, 0)
        holder.widget.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun purchaseMapPlacesTheSalePointAndMovesTheCameraToIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val params = PurchaseMapParams(Coordinates(55.75, 37.61), name = "Кофейня")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PurchaseMapFragment.newInstance(params))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val purchaseMap = activity.supportFragmentManager.fragments.single()
        val map = purchaseMap.childFragmentManager.findFragmentByTag("MAP_FRAGMENT_TAG") as SbisMapFragment
        val coordinate = SbisMapCoordinate(55.75, 37.61)

        assertEquals(coordinate, map.points.single().coordinate)
        assertSame(map.points.single(), map.selectedPoint)
        assertEquals(SbisMapPosition.Point(coordinate, SbisMapZoomLevel.STREET), map.cameraPosition)
        assertEquals(1, (map.requireView() as FrameLayout).childCount)
    }

    @Test
    fun unknownSalePointIsTheNearestToTheUser() {
        CurrentOrder.platformData.salePoints.addAll(listOf(
            PlatformSalePoint(3, companyUuid, "Склад", "", null),
            PlatformSalePoint(1, companyUuid, "Центр", "", PlatformCoordinates(55.75, 37.61)),
            PlatformSalePoint(2, companyUuid, "Север", "", PlatformCoordinates(55.90, 37.50))
        ))
        GeolocationService.reportLocation(Location("gps").apply { latitude = 55.91; longitude = 37.52 })
        GeocoderNative.setPlaces(listOf(GeocoderNative.Place(55.91, 37.52, "Улица")))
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

        interactor.getSalePoint(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid)).test()
            .assertValue(SalePointInfo(2, "Север", "", Coordinates(55.90, 37.50)))
        interactor.getSalePoint(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid, salePointId = 1)).test()
            .assertValue(SalePointInfo(1, "Центр", "", Coordinates(55.75, 37.61)))
    }

    private class ScreenView(
        private val content: PurchaseDetailsAdapter,
        private val additional: PurchaseDetailsAdapter,
        private val onTitle: (String) -> Unit
    ) : PurchaseDetailsViewContract.View {
        override fun showLoading(isLoading: Boolean) = Unit
        override fun showTitle(title: String, isClickable: Boolean) = onTitle(title)
        override fun showContent(content: List<BaseItem<Any>>) { this.content.content = content }
        override fun showAdditionalContent(content: List<BaseItem<Any>>) { additional.content = content }
        override fun showError(message: String) = throw AssertionError(message)
        override fun showMessage(message: String) = throw AssertionError(message)
    }
}
