/*
 * Hosts the brand's main screen, a widget built from the section menu, and routes incoming
 * intents. A link from an intent is stored and passed to link opening at the next resume, while a
 * conversation or news card carried by the intent opens at once. Link handlers that switch
 * sections are registered only between onResume and onPause. The activity also serves as the
 * dependency for review, purchase and consultation modules by forwarding every such call to
 * BrandModuleScreens. The brand company comes from saved preferences and the saved stand, and it
 * feeds both the cart and the settings dialog.
 */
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
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationFeature
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorActivity
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.info_decl.news.NewsListFragmentFeature
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.view.fabcontainer.createLazyFabContainer
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationCache
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.map
import ru.obnera.domain.utils.UtilsPlugin

/**
 * Главная активити приложения бренда: главный экран с меню разделов.
 */
class MainActivity : AppCompatActivity(), MainScreenHost, ReviewDetailsDependency, PurchaseDetailsDependency,
    CRMConversationDependency {

    /**
     * The manager is read from the application on each access, so it needs
     * BrandApplication.onCreate to have run.
     */
    private val plugins get() = (application as BrandApplication).pluginManager

    /** Меню разделов; корзина раздела - корзина компании бренда. */
    private val menu by lazy {
        // brandCompany is read once, on first access. A company changed in settings reaches the
        // cart only after the activity is recreated.
        BrandMainScreenMenu(this, plugins, CartParams(InitCartParams(brandCompany().first), UtilsPlugin.currencySign))
    }

    /** Главный экран. */
    val mainScreen by lazy {
        // Navigation service and cache are passed as they come, and they are null when no plugin
        // provides them.
        MainScreenWidget(
            menu,
            createLazyFabContainer(R.id.main_fab_container),
            navigationService = plugins.getFeature(NavigationService::class.java),
            navigationCache = plugins.getFeature(NavigationCache::class.java)
        )
    }

    /**
     * Module screens are hosted by this same activity.
     */
    override val fragmentActivity: FragmentActivity get() = this

    /** Ссылка из интента, ещё не отданная открытию ссылок. */
    private var pendingLink: String? = null

    /** Свои ссылки на новости и каталог открывают их разделы главного экрана. */
    private val linkHandlers by lazy {
        // When no plugin provides the creator, the list is empty, and the register and unregister
        // loops do nothing.
        val creator = plugins.getFeature(LinkOpenHandlerCreator::class.java) ?: return@lazy emptyList()
        // Two handlers are created. Each ignores its callback arguments and only selects the
        // matching section, so a news or catalog link switches tabs.
        listOf(DocType.NEWS to NavxId.NEWS, DocType.CATALOG to NavxId.CATALOG).map { (type, section) ->
            creator.createSingle(type) { _, _ -> mainScreen.tabSelectionListener(section) }
        }
    }

    /** Экраны модулей, открытые из других модулей, - в контейнере главного экрана. */
    private val moduleScreens by lazy { BrandModuleScreens(this, R.id.main_content) }

    /** Ресурсы активити - на языке, выбранном в приложении. */
    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before it is attached, so the activity's resources resolve in the
        // language chosen in the app.
        super.attachBaseContext(LanguageProvider.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved theme is applied before super.onCreate, so the window and the views inflated
        // later use it.
        ThemeSettingsFragment.applySavedTheme(this, BrandApplication.themes)
        super.onCreate(savedInstanceState)
        // Onboarding starts only on a fresh launch, not on recreation. This activity is still
        // created underneath it.
        if (savedInstanceState == null && (application as BrandApplication).pluginSystem.isOnboardingEnable) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        // The available sections are handed to the navigation service before the content is
        // installed. This first access to menu also reads the brand company.
        plugins.getFeature(NavigationService::class.java)?.setAvailableItems(menu.sections)
        setContentView(R.layout.main_activity)
        // The callbacks are non-recursive, so only fragments directly in this manager are seen.
        // The cart section must be such a fragment, tagged with the cart id. Registering before
        // install means view creation is observed for a cart section that is created or restored.
        supportFragmentManager.registerFragmentLifecycleCallbacks(menu.cartSectionOrders, false)
        val navigation = findViewById<ViewGroup>(R.id.main_navigation)
        mainScreen.install(
            this,
            R.id.main_content,
            navigation,
            ContextCompat.getColorStateList(this, R.color.brand_navigation_item_text)
        )
        // Долгое нажатие на панель открывает настройки стенда и компании для проверки бренда.
        navigation.setOnLongClickListener {
            // Returning true consumes the long click.
            openBrandSettings()
            true
        }
        // The host name is read from the result bundle under the same key the result is delivered
        // with. The listener follows this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(BrandSettingsFragment.SETTINGS_RESULT_KEY, this) { key, bundle ->
            Server.saveServerHost(this, Server.Host.fromName(bundle.getString(key)))
        }
        // Ссылка, чат и новость, с которыми открыта активити, открываются один раз, а не при каждом пересоздании.
        if (savedInstanceState == null) open(intent)
    }

    /** Обработчики ссылок этой активити действуют, пока она на экране: ссылку берёт та, что видна. */
    override fun onResume() {
        super.onResume()
        // The registrar is looked up on each resume. Handlers are registered before the pending
        // link is processed, so this activity's handlers can take it.
        linkHandlers.forEach { plugins.getFeature(LinkOpenerRegistrar::class.java)?.register(it) }
        pendingLink?.let { link ->
            pendingLink = null
            plugins.getFeature(OpenLinkController::class.java)?.processLink(link)
        }
    }

    override fun onPause() {
        // Handlers are removed before super.onPause, so a link arriving while another screen is
        // visible does not reach them.
        linkHandlers.forEach { plugins.getFeature(LinkOpenerRegistrar::class.java)?.unregister(it) }
        super.onPause()
    }

    /** Интент, пришедший в запущенное приложение (ссылка, уведомление), открывается, как при запуске. */
    override fun onNewIntent(intent: Intent) {
        // getIntent is not replaced here, so it still returns the launch intent. The new intent is
        // passed on explicitly.
        super.onNewIntent(intent)
        open(intent)
    }

    /** Ссылка интента уходит открытию ссылок, когда активити на экране; чат или новость уведомления открываются. */
    private fun open(intent: Intent) {
        // dataString is null when the intent carries no URI, which clears an earlier link that was
        // not yet processed. A stored link waits for the onResume that follows.
        pendingLink = intent.dataString
        // The conversation and the news card are tried independently. One intent can open both,
        // and each step returns without action when its feature is missing or yields no fragment.
        openConversation(intent)
        openNews(intent)
    }

    /** Чат консультации, который открывает интент (уведомление о сообщении), - поверх главного экрана. */
    private fun openConversation(intent: Intent) {
        val chat = plugins.getFeature(CRMConversationFeature::class.java)?.createConversationFragment(intent) ?: return
        // Replace swaps out the visible section. The back stack entry restores that section on
        // back.
        supportFragmentManager.beginTransaction().replace(R.id.main_content, chat).addToBackStack(null).commit()
    }

    /** Новость, которую открывает интент (уведомление о новости), - в разделе «Новости», поверх ленты. */
    private fun openNews(intent: Intent) {
        val card = plugins.getFeature(NewsListFragmentFeature::class.java)?.createNewsCardFragment(intent) ?: return
        // The news tab is selected first, and the card is then added rather than replaced, so the
        // feed stays underneath and back returns to it.
        mainScreen.tabSelectionListener(NavxId.NEWS)
        supportFragmentManager.beginTransaction().add(R.id.main_content, card).addToBackStack(null).commit()
    }

    /**
     * The intent is built directly, not through a plugin.
     */
    override fun getAnotherOperatorIntent(context: Context, consultationUuid: UUID): Intent =
        CRMAnotherOperatorActivity.newIntent(context, consultationUuid)

    /**
     * From here on, each dependency call forwards to moduleScreens. Its screens open in
     * main_content, and calls that return null or Unit there open nothing.
     */
    override fun openCompany(companyUuid: UUID) = moduleScreens.openCompany(companyUuid)

    override fun openNomenclature(nomenclatureUuid: String) = moduleScreens.openNomenclature(nomenclatureUuid)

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
        // The company is recomputed on each call, so the dialog reflects the current preferences
        // even when the menu's cart does not.
        val (uuid, name) = brandCompany()
        BaseContainerDialogFragment.newInstance(BrandSettingsFragment.Creator(uuid, name))
            .show(supportFragmentManager, BrandSettingsFragment::class.java.name)
    }

    /** Компания бренда и её название: выбранная в настройках бренда, иначе компания бренда на текущем стенде. */
    private fun brandCompany(): Pair<UUID, String> {
        // This throws if MainPlugin has not been initialized.
        val preferences = MainPlugin.getSingletonComponent().sharedPreferences
        // The type defaults to RESTAURANT. A stored string that is not a CompanyType name makes
        // valueOf throw IllegalArgumentException.
        val type = CompanyType.valueOf(
            preferences.getString(BrandSettingsFragment.COMPANY_TYPE_KEY, null) ?: CompanyType.RESTAURANT.name
        )
        // With no saved host, the stand is taken as PROD.
        val stand = (Server.getSavedServerHost(this) ?: Server.Host.PROD).map()
        // This takes the first configured company for that stand and type, or null when the stand
        // or type has none.
        val company = BrandTestCompanyConfig.standToCompanyMap[stand]?.get(type)?.firstOrNull()
        // Precedence runs as follows: a custom UUID from preferences, then the configured company,
        // then the PROD restaurant UUID. For example, with nothing saved and type RESTAURANT, this
        // gives the first PROD restaurant entry if one is configured. getValue throws if PROD is
        // absent from the map.
        val uuid = preferences.getString(BrandSettingsFragment.COMPANY_CUSTOM_SPP_UUID_KEY, null)
            ?: company?.first
            ?: BrandSppUuidConfig.restaurantSppUuid.getValue(CloudStandType.PROD)
        // The name always comes from the configured company, even when a custom UUID was used.
        // Without a configured company, the name is empty.
        return uuid.toUuid() to company?.second.orEmpty()
    }
}
