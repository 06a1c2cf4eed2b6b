package ru.gardetra.sbis.showcase

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.firebase.perf.FirebasePerformance
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.PurchaseReceipt
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider.WrapperProvider
import ru.gardetra.sbis.showcase.purchasedetails.di.view.DaggerPurchaseDetailsViewComponent
import ru.gardetra.sbis.showcase.purchasedetails.domain.interactor.PurchaseDetailsInteractorImpl
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsScreenTest {

    private val companyUuid = UUID.randomUUID()
    private val saleUuid = UUID.randomUUID()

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
    fun viewGraphShowsPurchaseInScreenAdaptersAndOpensTappedCertificate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 1001 }
        val mapContainer = FrameLayout(activity).apply { id = 1002 }
        activity.setContentView(LinearLayout(activity).apply { addView(container); addView(mapContainer) })
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val certificate = CertificateNomenclature(7, "Ужин", BigDecimal("1500"))
        val certificateScreen = Fragment()
        val purchase = Purchase(companyName = "Суши Тайм", receipts = listOf(PurchaseReceipt(number = "17")))
        val component = DaggerPurchaseDetailsViewComponent.builder()
            .dependency(dependency(orderScreen = { uuid, opened -> assertEquals(companyUuid to certificate, uuid to opened); certificateScreen }))
            .domainCommandProvider(domain(purchase, listOf(certificate)))
            .androidComponent(AndroidComponent.of(activity))
            .containerId(container.id)
            .mapContainerId(mapContainer.id)
            .paramBy(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid))
            .titleAction(PurchaseDetailsTitleAction.OPEN_COMPANY)
            .reviewCreatorMode(PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.NONE)
            .resourceProvider(ResourceProvider(activity))
            .appNetworkService(AppNetworkService(activity))
            .firebasePerformance(FirebasePerformance.getInstance())
            .joinReferralProgramEventSubject(PublishSubject.create())
            .key("purchase")
            .build()
        val content = component.getContentAdapter()
        val additional = component.getAdditionalContentAdapter()
        var title = ""
        val presenter = component.getPresenter()

        presenter.attachRouter(component.getRouter())
        presenter.attachView(ScreenView(content, additional) { title = it })
        val holder = additional.createViewHolder(container, additional.getItemViewType(0)) as PurchaseCertificatesHolder
        additional.bindViewHolder(holder, 0)
        holder.widget.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Суши Тайм", title)
        assertEquals(listOf(PurchaseDetailsAdapter.TYPE_RECEIPT_ADDITIONAL), content.content.map { it.type })
        assertEquals(listOf(PurchaseDetailsAdapter.TYPE_CERTIFICATES), additional.content.map { it.type })
        assertSame(certificateScreen, activity.supportFragmentManager.findFragmentById(container.id))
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
        val far = SalePointInfo(1, "Центр", "", Coordinates(55.75, 37.61))
        val near = SalePointInfo(2, "Север", "", Coordinates(55.90, 37.50))
        val noPlace = SalePointInfo(3, "Склад", "", null)
        val domain = domain(Purchase(), emptyList(), salePoints = listOf(noPlace, far, near), user = Coordinates(55.91, 37.52))
        val interactor = PurchaseDetailsInteractorImpl(
            domain.purchaseCommandProvider.wrapper, domain.reviewCommandProvider.wrapper,
            domain.orderCommandProvider.wrapper, domain.companyCommandProvider.wrapper,
            domain.paymentCommandProvider.wrapper, domain.orderFromTableCommandProvider.wrapper,
            domain.geoLocationAddressCommandProvider.wrapper, login(authorized = true),
            domain.referralCommandProvider.wrapper, domain.promocodeCommandProvider.wrapper,
            domain.currentOrderCommandProvider.wrapper, domain.certificateCommandProvider.wrapper,
            domain.advertisingCommandProvider.wrapper
        )

        interactor.getSalePoint(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid)).test().assertValue(near)
        interactor.getSalePoint(PurchaseDetailsParamBy.Sale(saleUuid, companyUuid, salePointId = 1)).test().assertValue(far)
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

    private fun login(authorized: Boolean) = object : LoginInterface {
        override val loginActivityClass: Class<out Activity> = Activity::class.java
        override val eventsObservable: Observable<HostEvent> = Observable.never()
        override fun isAuthorized() = authorized
        override fun getCurrentUserUuid(): UUID? = null
    }

    private fun dependency(orderScreen: (UUID, CertificateNomenclature) -> Fragment) = object : PurchaseDetailsDependency {
        override val loginInterface = login(authorized = true)
        override fun createReviewDetailsFragment(reviewUuid: UUID, ido: String) = Fragment()
        override fun createReviewCreatorFragment(saleUuid: UUID, companyUuid: UUID) = Fragment()
        override fun createCertificateOrderFragment(companyUuid: UUID, nomenclature: CertificateNomenclature) =
            orderScreen(companyUuid, nomenclature)
        override fun createPromocodeDetailsFragment(promocode: IssuedPromocode) = Fragment()
        override fun createCompanyFragment(companyUuid: UUID) = Fragment()
    }

    /** Домен приложения для экрана: обёртки, которые экран не трогает, падают при вызове. */
    private fun domain(
        purchase: Purchase,
        certificates: List<CertificateNomenclature>,
        salePoints: List<SalePointInfo> = emptyList(),
        user: Coordinates? = null
    ) = object : DomainCommandProvider {
        override val purchaseCommandProvider = WrapperProvider<PurchaseCommandWrapper> {
            object : PurchaseCommandWrapper {
                override fun getPurchase(saleUuid: UUID) = Single.just(purchase)
            }
        }
        override val reviewCommandProvider = WrapperProvider { unused<ru.evlaria.review.domain.command.ReviewCommandWrapper>() }
        override val orderCommandProvider = WrapperProvider { unused<ru.obnera.domain.order.command.OrderCommandWrapper>() }
        override val companyCommandProvider = WrapperProvider<CompanyCommandProvider> {
            object : CompanyCommandProvider {
                override fun getSalePoints(filter: SalePointFilter) = salePoints
            }
        }
        override val paymentCommandProvider =
            WrapperProvider { unused<ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper>() }
        override val orderFromTableCommandProvider =
            WrapperProvider { unused<ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper>() }
        override val geoLocationAddressCommandProvider = WrapperProvider<GeoLocationServiceCommandWrapper> {
            object : GeoLocationServiceCommandWrapper {
                override fun getCurrentAddress(): Maybe<DeliveryAddress> =
                    if (user == null) Maybe.empty() else Maybe.just(DeliveryAddress("", user))
                override fun hasUserMoved() = Single.just(false)
            }
        }
        override val referralCommandProvider =
            WrapperProvider { unused<ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper>() }
        override val promocodeCommandProvider = WrapperProvider<PromocodeCommandWrapper> {
            object : PromocodeCommandWrapper {
                override fun getIssuedPromocodes(saleUuid: UUID) = Single.just(emptyList<IssuedPromocode>())
            }
        }
        override val currentOrderCommandProvider =
            WrapperProvider { unused<ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper>() }
        override val certificateCommandProvider = WrapperProvider<CertificateCommandWrapper> {
            object : CertificateCommandWrapper {
                override fun getCertificateNomenclatures(companyUuid: UUID) = Single.just(certificates)
            }
        }
        override val advertisingCommandProvider = WrapperProvider<AdvertisingCommandWrapper> {
            object : AdvertisingCommandWrapper {
                override fun getAdvertising(companyUuid: UUID) = Single.error<List<ru.obnera.models.model.advertising.Advertising>>(IllegalStateException("offline"))
            }
        }
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.java.simpleName}.${method.name} is not used by the screen")
        } as T
}
