/*
 * Publishes the purchase details feature to the plugin system and builds, for each screen, the
 * Dagger graph behind it. createViewComponent combines the caller's screen inputs with objects
 * this plugin owns. These are a domain command provider that looks wrappers up through the
 * plugin's feature lookup on first use, new ResourceProvider and AppNetworkService instances over
 * the application, the FirebasePerformance instance and one referral subject shared by every
 * graph. Properties of this object initialise top to bottom, and the feature object depends on
 * that order. The receipt and payment screen lookups run again on every read.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import androidx.fragment.app.Fragment
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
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
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider.WrapperProvider
import ru.gardetra.sbis.showcase.purchasedetails.di.view.DaggerPurchaseDetailsViewComponent
import ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewComponent
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment

/**
 * Плагин модуля деталей покупки: отдаёт граф экрана над доменными обёртками приложения.
 */
object PurchaseDetailsPlugin : BasePlugin<PurchaseDetailsPlugin.CustomizationOptions>() {

    /** Вступления в реферальную программу: одно событие на всё приложение. */
    private val joinReferralProgramEventSubject = PublishSubject.create<Unit>()

    /** Фича деталей покупки: граф экрана над доменными обёртками и экран над этим графом. */
    internal val purchaseDetailsFeature: PurchaseDetailsFeature = object : PurchaseDetailsFeature {
        // hide() hands out a view of the subject that subscribers cannot cast back and emit into;
        // only graphs built below receive the subject itself. This line runs while
        // purchaseDetailsFeature is being initialised, so the subject must stay declared above it,
        // or hide() would be called on a null field. PublishSubject delivers only later events: a
        // subscriber that attaches after a screen has emitted misses that event.
        override val joinReferralProgramEvents: Observable<Unit> = joinReferralProgramEventSubject.hide()

        // Each call builds a fresh graph with new ResourceProvider and AppNetworkService
        // instances, but every graph shares domainProvider and the referral subject. So when two
        // open purchase screens each emit a join, both events reach every subscriber of
        // joinReferralProgramEvents. domainProvider is declared later in this object and is read
        // only when this method runs, after initialisation has finished. Evaluating this builder
        // call in a property initialiser would read it before it is set.
        override fun createViewComponent(
            dependency: PurchaseDetailsDependency,
            androidComponent: AndroidComponent,
            containerId: Int,
            mapContainerId: Int,
            paramBy: PurchaseDetailsParamBy,
            titleAction: PurchaseDetailsTitleAction,
            reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
            key: String
        ): PurchaseDetailsViewComponent =
            DaggerPurchaseDetailsViewComponent.builder()
                .dependency(dependency)
                .domainCommandProvider(domainProvider)
                .androidComponent(androidComponent)
                .containerId(containerId)
                .mapContainerId(mapContainerId)
                .paramBy(paramBy)
                .titleAction(titleAction)
                .reviewCreatorMode(reviewCreatorMode)
                .resourceProvider(ResourceProvider(application))
                .appNetworkService(AppNetworkService(application))
                .firebasePerformance(FirebasePerformance.getInstance())
                .joinReferralProgramEventSubject(joinReferralProgramEventSubject)
                .key(key)
                .build()

        // Only the four screen values go to the fragment; the dependency, Android component, map
        // container and result key needed by createViewComponent are not supplied here.
        override fun createPurchaseDetailsFragment(
            paramBy: PurchaseDetailsParamBy,
            titleAction: PurchaseDetailsTitleAction,
            reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
            containerId: Int
        ): Fragment = PurchaseDetailsFragment.newInstance(paramBy, titleAction, reviewCreatorMode, containerId)
    }

    /**
     * The lambda reads purchaseDetailsFeature at lookup time; it is the only feature this plugin
     * publishes.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PurchaseDetailsFeature::class.java) { purchaseDetailsFeature }
    )

    /** Доменные фичи, которые берутся при сборке графа экрана; их плагины инициализируются раньше. */
    override val dependency: Dependency = Dependency(
        optional = setOf(
            PurchaseCommandWrapper::class.java,
            ReviewCommandWrapper::class.java,
            OrderCommandWrapper::class.java,
            CompanyCommandProvider::class.java,
            PaymentCommandProvider::class.java,
            OrderFromTableCommandWrapper::class.java,
            GeoLocationServiceComponent::class.java,
            ReferralCommandWrapper::class.java,
            PromocodeCommandWrapper::class.java,
            CurrentOrderComponent::class.java,
            CertificateCommandWrapper::class.java,
            AdvertisingCommandWrapper::class.java,
            ReceiptFeature::class.java,
            PaymentFragmentProvider::class.java
        )
    )
    /**
     * The internal constructor means only this module creates the options, and the application can
     * only change withBrandIcon on this instance; until then it stays false.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /** Экран чека; null - модуля чека в приложении нет. */
    internal val receiptFeature: ReceiptFeature?
        get() = getFeature(ReceiptFeature::class.java)

    /** Экран онлайн-оплаты; null - модуля оплаты в приложении нет. */
    internal val paymentFragmentProvider: PaymentFragmentProvider?
        get() = getFeature(PaymentFragmentProvider::class.java)

    /** Обёртки берутся у доменных плагинов при обращении. */
    private val domainProvider = object : DomainCommandProvider {
        // Each WrapperProvider defers requireFeature until get() or wrapper is read, so a domain
        // plugin is looked up when the graph first uses it, not when this object is created. Every
        // type looked up here, and the two read through getFeature above, appears in the optional
        // dependency set.
        override val purchaseCommandProvider = WrapperProvider { requireFeature(PurchaseCommandWrapper::class.java) }
        override val reviewCommandProvider = WrapperProvider { requireFeature(ReviewCommandWrapper::class.java) }
        override val orderCommandProvider = WrapperProvider { requireFeature(OrderCommandWrapper::class.java) }
        override val companyCommandProvider = WrapperProvider { requireFeature(CompanyCommandProvider::class.java) }
        // Unlike the direct wrappers, payment goes one step further: the provider found is asked
        // for its wrapper again on every get().
        override val paymentCommandProvider = WrapperProvider {
            requireFeature(PaymentCommandProvider::class.java).getPaymentCommandWrapper()
        }
        override val orderFromTableCommandProvider =
            WrapperProvider { requireFeature(OrderFromTableCommandWrapper::class.java) }
        // As with payment, the wrapper comes from getWrapper() on the found component, on every
        // get(); the current order provider below works the same way.
        override val geoLocationAddressCommandProvider =
            WrapperProvider { requireFeature(GeoLocationServiceComponent::class.java).getWrapper() }
        override val referralCommandProvider = WrapperProvider { requireFeature(ReferralCommandWrapper::class.java) }
        override val promocodeCommandProvider = WrapperProvider { requireFeature(PromocodeCommandWrapper::class.java) }
        override val currentOrderCommandProvider =
            WrapperProvider { requireFeature(CurrentOrderComponent::class.java).getWrapper() }
        override val certificateCommandProvider =
            WrapperProvider { requireFeature(CertificateCommandWrapper::class.java) }
        override val advertisingCommandProvider =
            WrapperProvider { requireFeature(AdvertisingCommandWrapper::class.java) }
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Точка на карте покупки с логотипом бренда из темы (сборка бренда). */
        var withBrandIcon: Boolean = false
    }
}
