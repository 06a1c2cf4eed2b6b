package ru.evlaria.clients.brand.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.application.MainPlugin
import ru.evlaria.clients.brand.presentation.main.presentation.view.BrandSettingsFragment
import ru.evlaria.clients.brand.presentation.main.presentation.view.BrandSppUuidConfig
import ru.evlaria.clients.brand.presentation.main.presentation.view.BrandTestCompanyConfig
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationFeature
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorActivity
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.view.fabcontainer.createLazyFabContainer
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.map

/**
 * Главная активити приложения бренда: главный экран с меню разделов.
 */
class MainActivity : AppCompatActivity(), MainScreenHost, ReviewDetailsDependency, PurchaseDetailsDependency,
    CRMConversationDependency {

    private val plugins get() = (application as BrandApplication).pluginManager

    private val menu = BrandMainScreenMenu(this) { plugins.getFeature(NavigationItemTitleProvider::class.java) }

    /** Главный экран. */
    val mainScreen = MainScreenWidget(menu, createLazyFabContainer(R.id.main_fab_container))

    override val fragmentActivity: FragmentActivity get() = this

    /** Экраны модулей, открытые из других модулей, - в контейнере главного экрана. */
    private val moduleScreens by lazy { BrandModuleScreens(this, R.id.main_content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && (application as BrandApplication).pluginSystem.isOnboardingEnable) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        plugins.getFeature(NavigationService::class.java)?.setAvailableItems(menu.sections)
        setContentView(R.layout.main_activity)
        val navigation = findViewById<ViewGroup>(R.id.main_navigation)
        mainScreen.install(
            this,
            R.id.main_content,
            navigation,
            ContextCompat.getColorStateList(this, R.color.brand_navigation_item_text)
        )
        // Долгое нажатие на панель открывает настройки стенда и компании для проверки бренда.
        navigation.setOnLongClickListener {
            openBrandSettings()
            true
        }
        supportFragmentManager.setFragmentResultListener(BrandSettingsFragment.SETTINGS_RESULT_KEY, this) { key, bundle ->
            Server.saveServerHost(this, Server.Host.fromName(bundle.getString(key)))
        }
        if (savedInstanceState == null) openConversation(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openConversation(intent)
    }

    /** Чат консультации, который открывает интент (уведомление о сообщении), - поверх главного экрана. */
    private fun openConversation(intent: Intent) {
        val chat = plugins.getFeature(CRMConversationFeature::class.java)?.createConversationFragment(intent) ?: return
        supportFragmentManager.beginTransaction().replace(R.id.main_content, chat).addToBackStack(null).commit()
    }

    override fun getAnotherOperatorIntent(context: Context, consultationUuid: UUID): Intent =
        CRMAnotherOperatorActivity.newIntent(context, consultationUuid)

    override fun openCompany(companyUuid: UUID) = moduleScreens.openCompany(companyUuid)

    override fun openPurchase(saleId: Long, titleAction: ReviewDetailsTitleAction) =
        moduleScreens.openPurchase(saleId, titleAction)

    override fun openReviewReport(reviewUuid: UUID) = moduleScreens.openReviewReport(reviewUuid)

    override val loginInterface: LoginInterface get() = moduleScreens.loginInterface

    override fun createReviewDetailsFragment(reviewUuid: UUID, ido: String) =
        moduleScreens.createReviewDetailsFragment(reviewUuid, ido)

    override fun createReviewCreatorFragment(saleUuid: UUID, companyUuid: UUID) =
        moduleScreens.createReviewCreatorFragment(saleUuid, companyUuid)

    override fun createCertificateOrderFragment(companyUuid: UUID, nomenclature: CertificateNomenclature) =
        moduleScreens.createCertificateOrderFragment(companyUuid, nomenclature)

    override fun createPromocodeDetailsFragment(promocode: IssuedPromocode) =
        moduleScreens.createPromocodeDetailsFragment(promocode)

    override fun createCompanyFragment(companyUuid: UUID) = moduleScreens.createCompanyFragment(companyUuid)

    /**
     * Открывает настройки стенда и компании: выбранная ранее компания, иначе компания бренда на текущем стенде.
     */
    fun openBrandSettings() {
        val preferences = MainPlugin.getSingletonComponent().sharedPreferences
        val type = CompanyType.valueOf(
            preferences.getString(BrandSettingsFragment.COMPANY_TYPE_KEY, null) ?: CompanyType.RESTAURANT.name
        )
        val stand = (Server.getSavedServerHost(this) ?: Server.Host.PROD).map()
        val company = BrandTestCompanyConfig.standToCompanyMap[stand]?.get(type)?.firstOrNull()
        val uuid = preferences.getString(BrandSettingsFragment.COMPANY_CUSTOM_SPP_UUID_KEY, null)
            ?: company?.first
            ?: BrandSppUuidConfig.restaurantSppUuid.getValue(CloudStandType.PROD)
        BaseContainerDialogFragment.newInstance(BrandSettingsFragment.Creator(uuid.toUuid(), company?.second.orEmpty()))
            .show(supportFragmentManager, BrandSettingsFragment::class.java.name)
    }
}
