/*
 * Configures the app's feature plugins and registers them with a PluginManager, as a subclass of
 * CoreSabyApp. The constructor arguments set per-plugin options: brand switches many of them,
 * either directly or inverted, and appName, launcherIcon, consentConfig and
 * linkOpenerSabygetKeywords are handed to single plugins. Each plugin is referenced as a single
 * shared instance, and its customizationOptions are changed in place through apply. The fixed list
 * is registered first, then the caller-supplied appPlugins, and finally the superclass's own
 * registration. Every option is written while the argument list is being built, so it is already
 * set when the manager receives the plugins.
 */
package ru.obnera.application.application

import android.app.Application

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes

import ru.evlaria.clients.domain.obnera_domain_google_pay_wallet.GPayWalletPlugin
import ru.evlaria.clients.domain.user_settings.UserSettingsPlugin
import ru.evlaria.clients.presto_table.PrestoTablePlugin
import ru.evlaria.clients.promocode_details.PromocodeDetailsPlugin
import ru.evlaria.review.impl.ReviewImplPlugin
import ru.evlaria.user_payment.domain.payment_card.PaymentCardPlugin
import ru.evlaria.user_payment.web.PaymentPlugin
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.declaration.feature.google_review.SabyClientsGoogleReviewTrigger
import ru.obnera.design.R
import ru.obnera.domain.advertising.AdvertisingPlugin
import ru.obnera.domain.applyable_company.ApplyableCompanyPlugin
import ru.obnera.domain.beauty_master_date_time.BeautyMasterDateTimePlugin
import ru.obnera.domain.catalog_collection.CatalogCollectionPlugin
import ru.obnera.domain.city.CityPlugin
import ru.obnera.domain.company.CompanyPlugin
import ru.obnera.domain.company_courses.CompanyCoursesPlugin
import ru.obnera.domain.company_map.CompanyMapPlugin
import ru.obnera.domain.current_order.CurrentOrderPlugin
import ru.obnera.domain.discount_card.DiscountCardPlugin
import ru.obnera.domain.favorite_companies.FavoriteCompaniesPlugin
import ru.obnera.domain.gallery.CompanyGalleryPlugin
import ru.obnera.domain.geolocation_address.GeolocationAddressPlugin
import ru.obnera.domain.hall_booking.HallBookingPlugin
import ru.obnera.domain.image.ImagePlugin
import ru.obnera.domain.order.OrderPlugin
import ru.obnera.domain.order_from_table.OrderFromTablePlugin
import ru.obnera.domain.promocode.PromocodePlugin
import ru.obnera.domain.obnera_domain_certificate.CertificatePlugin
import ru.obnera.domain.obnera_domain_chat_unread_counter.ChatUnreadCounterPlugin
import ru.obnera.domain.obnera_domain_referral.ReferralPlugin
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.host_screen.HostScreenPlugin
import ru.obnera.models.ModelsPlugin
import ru.obnera.referral_details.ReferralDetailsPlugin
import ru.obnera.user_certificates.UserCertificatesPlugin
import ru.obnera.webview.WebViewPlugin
import ru.obnera_domain.purchase_carousel.PurchaseCarouselPlugin
import ru.gardetra.obnera.gifts.GiftsPlugin
import ru.gardetra.sbis.additional_nomenclatures.AdditionalNomenclaturesPlugin
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.cart.CartPlugin
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crud.CommunicatorCrudPlugin
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.compilation_domain.CompilationPlugin
import ru.gardetra.sbis.complain_service.ComplainServicePlugin
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.date_picker.DatePickerPlugin
import ru.gardetra.sbis.decorated_link.DecoratedLinkPlugin
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.message_view.MessageViewPlugin
import ru.gardetra.sbis.design.picker_files_tab.PickerFilesTabPlugin
import ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.toolbar.ToolbarPlugin
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.docwebviewer.DocWebViewerPlugin
import ru.gardetra.sbis.edo.additional_fields.EdoAdditionalFieldsPlugin
import ru.gardetra.sbis.employee.EmployeePlugin
import ru.gardetra.sbis.employee_common.EmployeeCommonPlugin
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.link_opener.LinkOpenerPlugin
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_security_list.AuthSecurityListPlugin
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.manage_features.ManageFeaturePlugin
import ru.gardetra.sbis.map.MapPlugin
import ru.gardetra.sbis.media.MediaPlugin
import ru.gardetra.sbis.menu_domain.MenuPlugin
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.modifier_list.ModifierListPlugin
import ru.gardetra.sbis.my_profile.MyProfilePlugin
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.platform_event_manager.EventManagerPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.profile.ProfilePlugin
import ru.gardetra.sbis.pushnotification.PushNotificationPlugin
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.queue_domain.QueueDomainPlugin
import ru.gardetra.sbis.queue_list.QueueListPlugin
import ru.gardetra.sbis.review.ReviewPlugin
import ru.gardetra.sbis.review.triggers.CountTrigger
import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.gardetra.sbis.richtext.RichTextPlugin
import ru.gardetra.sbis.sale_point_list.SalePointListPlugin
import ru.gardetra.sbis.sale_point_selection.SalePointSelectionPlugin
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.showcase.bank_card_scanner.BankCardScannerPlugin
import ru.gardetra.sbis.showcase.certificate_details.CertificateDetailsPlugin
import ru.gardetra.sbis.showcase.codereader.CodeReaderPlugin
import ru.gardetra.sbis.showcase.course_groups_list.CourseGroupsListPlugin
import ru.gardetra.sbis.showcase.course_users_panel.CourseUsersPanelPlugin
import ru.gardetra.sbis.showcase.deliveryaddresseditor.DeliveryAddressEditorPlugin
import ru.gardetra.sbis.showcase.deliveryaddresseslist.DeliveryAddressesListPlugin
import ru.gardetra.sbis.showcase.discount_card_details.DiscountCardDetailsPlugin
import ru.gardetra.sbis.showcase.loyalty_payment.LoyaltyPaymentPlugin
import ru.gardetra.sbis.showcase.news_host.NewsHostPlugin
import ru.gardetra.sbis.showcase.news_host.presentation.config.SabyClientsNewsModuleConfigProvider
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import ru.gardetra.sbis.showcase.payment_card_list.PaymentCardListPlugin
import ru.gardetra.sbis.showcase.payment_settings.PaymentSettingsPlugin
import ru.gardetra.sbis.showcase.purchase.PurchasePlugin
import ru.gardetra.sbis.showcase.review_creator.ReviewCreatorPlugin
import ru.gardetra.sbis.showcase.review_details.ReviewDetailsPlugin
import ru.gardetra.sbis.showcase.review_purchase_chooser.ReviewPurchasePlugin
import ru.gardetra.sbis.showcase.reviewlist.ReviewListPlugin
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin
import ru.gardetra.sbis.storage.StoragePlugin
import ru.gardetra.sbis.user_activity_track_watcher.UserActivityTrackWatcherPlugin
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.viewer.ViewerPlugin
import ru.gardetra.sbis.viper.ViperPlugin
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.showcase.beautymasterdetails.BeautyMasterDetailsPlugin
import ru.gardetra.showcase.bookingdatetimepicker.BookingDateTimePickerPlugin
import ru.gardetra.showcase.certificate_order.CertificateOrderPlugin
import ru.gardetra.showcase.citychooser.CityChooserPlugin
import ru.gardetra.showcase.gallery.GalleryPlugin
import ru.gardetra.showcase.multipicker.MultiPickerPlugin
import ru.gardetra.showcase.referral_card_details.ReferralCardDetailsPlugin
import ru.gardetra.showcase.referral_share.ReferralSharePlugin
import ru.gardetra.showcase.tablebooking.TableBookingPlugin

/**
 * Реализация системы плагинов.
 *
 * @param launcherIcon иконка приложения
 * @param appName имя приложения
 * @param brand определяет, должен ли собираться брендированный вариант
 * @param vkVisible определяет, должны ли отображаться UI элементы, содержащие опцию авторизации через вконтакте
 * @param consentConfig настройка согласий на обработку ПД
 * @param appPlugins дополнительные плагины для реализации
 * @param linkOpenerSabygetKeywords ключевые слова для LinkOpener'a
 */
class SabyClientsPluginSystem(
    @DrawableRes private val launcherIcon: Int,
    private val appName: String,
    private val brand: Boolean,
    private val vkVisible: Boolean,
    private val consentConfig: ConsentConfig,
    private val appPlugins: List<Plugin<*>>,
    @ArrayRes private val linkOpenerSabygetKeywords: Int
) : CoreSabyApp() {

    /**
     * Runs after the CoreSabyApp constructor, so the value assigned here replaces whatever the
     * superclass constructor set, and it is in place before the platform calls registerPlugins.
     */
    init {
        // Onboarding is switched off for every build of this app, whatever the constructor
        // arguments are.
        isOnboardingEnable = false
    }

    /**
     * Registration happens in three calls in a fixed order: the built-in plugin list, then
     * appPlugins, then super. Swapping them would change which plugins the manager has seen when
     * the superclass step runs. Running this method twice would apply the same option writes again
     * to the same shared plugin instances.
     */
    override fun registerPlugins(application: Application, pluginManager: PluginManager) {
        // Kotlin evaluates every argument, including each apply block, from left to right before
        // registerPlugins runs. So every option below is already written when the manager first
        // sees the list.
        pluginManager.registerPlugins(
            AdditionalNomenclaturesPlugin,
            AttachmentsPlugin.apply {
                // 1024 * 1024 * 20 = 20,971,520 bytes, so files above 20 MiB count as big files
                // for attachments.
                customizationOptions.bigFileSizeInBytes = 1024 * 1024 * 20
            },
            AttachmentsLoadingPlugin,
            AuthDevicePlugin.apply {
                // Both delete-account texts come from the design module's string resources, so the
                // account deletion dialogs use this app's wording.
                customizationOptions.deleteAccountSecondMessage = R.string.obnera_delete_account_message
                customizationOptions.deleteAccountPhysicSecondMessage = R.string.obnera_delete_account_physic_message
            },
            AuthSecurityListPlugin,
            UserActivityTrackWatcherPlugin,
            AuthSettingsPlugin,
            ApplyableCompanyPlugin,
            AuthSocialPlugin,
            BankCardScannerPlugin,
            BarcodeReaderPlugin,
            BeautyMasterDetailsPlugin.apply {
                // Inverted flag: a branded build (brand = true) hides favorites on the beauty
                // master details screen, and a non-branded build shows them.
                customizationOptions.isFavoriteEnabled = !brand
            },
            BookingDateTimePickerPlugin,
            CartPlugin,
            CatalogPlugin,
            CatalogCardPlugin.apply {
                // A fixed setting that does not depend on brand. The output weight is not shown
                // below the calorific value on catalog cards.
                customizationOptions.needShowOutputWeightBelowCalorific = false
            },
            CatalogItemDetailsPlugin.apply {
                // The currency sign is read from UtilsPlugin at the moment this argument is
                // evaluated. That happens before UtilsPlugin's own apply block near the end of the
                // list runs, and that block only sets appName.
                customizationOptions.currencySign = UtilsPlugin.currencySign
            },
            CatalogScreenPlugin,
            CertificateDetailsPlugin,
            CertificateOrderPlugin,
            CodeReaderPlugin,
            CommunicatorCommonPlugin,
            CommunicatorCrudPlugin,
            CommunicatorPushPlugin,
            CityChooserPlugin,
            CompilationPlugin,
            CourseGroupsListPlugin,
            CourseUsersPanelPlugin,
            DatePickerPlugin,
            DecoratedLinkPlugin,
            DeliveryAddressEditorPlugin,
            DeliveryAddressesListPlugin,
            DiscountCardDetailsPlugin.apply {
                // The action that leads from a discount card to its company is available only when
                // brand is false. PromocodeDetailsPlugin follows the same rule below.
                customizationOptions.isEnableToCompanyAction = !brand
            },
            DiskPlugin,
            DocWebViewerPlugin,
            EdoAdditionalFieldsPlugin,
            EmployeePlugin,
            EmployeeCommonPlugin,
            EventManagerPlugin,
            FrescoBinContentPlugin.apply {
                // Disables the native code path of the Fresco binary-content plugin in every
                // build.
                customizationOptions.isNativeCodeEnabled = false
                // Limits that plugin's cache to 150 MB, the unit given by the option's name.
                customizationOptions.cacheSizeInMB = 150
            },
            GalleryPlugin,
            GiftsPlugin,
            GPayWalletPlugin,
            HostScreenPlugin.apply {
                // Not inverted, unlike most options here: the host screen asks for the user
                // agreement only in branded builds.
                customizationOptions.isWithUserAgreement = brand
                // The same brand value also turns on the branded style of the host screen.
                customizationOptions.brandStyle = brand
            },
            LanguagePlugin,
            LinkOpenerPlugin.apply {
                // Starts from the SABYGET preset and replaces only mAddKeywordsRes with the array
                // resource passed to the constructor. Every other field of the preset stays as it
                // is.
                customizationOptions.configuration =
                    LinkOpenerFeatureConfiguration.SABYGET.copy(
                        mAddKeywordsRes = linkOpenerSabygetKeywords
                    )
            },
            LoyaltyPaymentPlugin,
            MapPlugin,
            MediaPlugin,
            MessagePanelPlugin,
            ModelsPlugin.apply {
                // The models plugin receives the raw brand flag, so model-level behaviour follows
                // the same branded or non-branded split.
                customizationOptions.brandConfig = brand
            },
            ModifierListPlugin,
            MultiPickerPlugin,
            MyProfilePlugin.apply {
                // The profile screen uses the SabyGet configuration type no matter what brand is.
                customizationOptions.configurationType = ProfileConfigurationType.SabyGet
            },
            NewsHostPlugin,
            ru.obnera.design.view.news_host.NewsHostPlugin,
            NewsPlugin.apply {
                // The news plugin handles push messages itself in every build.
                customizationOptions.isPushMessageHandlerEnabled = true
                // Only one push type, SABYGET_NEWS, is listed, so news handling covers that type
                // alone.
                customizationOptions.supportedPushTypes = listOf(PushType.SABYGET_NEWS)
                // The module configuration is fetched once, while this list is built, from
                // SabyClientsNewsModuleConfigProvider.
                customizationOptions.moduleConfiguration = SabyClientsNewsModuleConfigProvider.getNewsModuleConfiguration()
                // The comment list is turned off for news in every build.
                customizationOptions.isDisableCommentList = true
            },
            NotificationSettingsPlugin,
            OrderFlowPlugin.apply {
                // The city is shown in the order flow only for branded builds (brand = true).
                customizationOptions.isShowCity = brand
            },
            PaymentCardListPlugin,
            PaymentSettingsPlugin,
            PaymentPlugin,
            PersonViewPlugin,
            PrestoTablePlugin.apply {
                // With brand = true the order button in the table plugin is disabled. With brand =
                // false it is enabled.
                customizationOptions.isOrderButtonEnabled = !brand
            },
            ProfilePlugin,
            PromocodeDetailsPlugin.apply {
                // Same rule as the discount card details: the company action is allowed only when
                // brand is false.
                customizationOptions.isEnableToCompanyAction = !brand
            },
            PurchasePlugin.apply {
                // Branded builds drop the purchase statistics, and non-branded builds keep them.
                customizationOptions.withPurchaseStats = !brand
                // The scan button follows the same inverted brand rule as the purchase statistics
                // on the line above.
                customizationOptions.withScanButton = !brand
            },
            PushNotificationPlugin.apply {
                // The digest message handler of push notifications is turned off for every build.
                customizationOptions.isDigestMessageHandlerEnabled = false
            },
            QueueListPlugin.apply {
                // As with beauty master details, favorites in the queue list are enabled only when
                // brand is false.
                customizationOptions.isFavoriteEnabled = !brand
            },
            ReferralCardDetailsPlugin.apply {
                // The referral card asks for the user agreement only in non-branded builds. The
                // host screen does the opposite and asks only in branded ones.
                customizationOptions.isNeedToRequestUserAgreement = !brand
            },
            ReferralDetailsPlugin,
            ReferralSharePlugin,
            ReviewCreatorPlugin,
            ReviewListPlugin,
            ReviewDetailsPlugin,
            ReviewImplPlugin,
            ReviewPlugin.apply {
                // The review trigger is an OrTrigger wrapping one CountTrigger. That CountTrigger
                // is built from the GOOD_RATING_ORDER_REVIEW event of
                // SabyClientsGoogleReviewTrigger and the count 3.
                customizationOptions.trigger = OrTrigger(CountTrigger(
                    SabyClientsGoogleReviewTrigger.GOOD_RATING_ORDER_REVIEW,
                    3
                ))
            },
            ReviewPurchasePlugin,
            RecipientSelectionPlugin,
            RichTextPlugin,
            StoragePlugin,
            SabyClientsAuthPlugin.apply {
                // Crashlytics is switched on for authorization in every build. None of the
                // constructor arguments affect it.
                customizationOptions.isCrashlyticsEnabled = true
                // The consent configuration is passed through unchanged from the constructor
                // argument.
                customizationOptions.consentConfig = consentConfig
                // The auth plugin receives the raw brand flag, not an inverted one.
                customizationOptions.isBrand = brand
            },
            SalePointSelectionPlugin,
            SalePointListPlugin,
            SettingsScreenPlugin,
            SocnetCommentPlugin,
            TableBookingPlugin,
            ToolbarPlugin,
            UserCertificatesPlugin,
            UtilsPlugin.apply {
                // The application name from the constructor is stored here. This is the only
                // constructor value that UtilsPlugin receives.
                customizationOptions.appName = appName
            },
            VideoCallPlugin.apply {
                // Video calls use the SABYGET preset configuration in every build.
                customizationOptions.configuration = VideoCallFeatureConfiguration.SABYGET
                // The drawable resource id of the launcher icon is reused as the icon shown for
                // background calls.
                customizationOptions.backgroundCallIcon = launcherIcon
            },
            ViperPlugin,
            VersionCheckerPlugin,
            VerificationPlugin,
            ComplainServicePlugin,
            ViewerPlugin,
            WebViewerPlugin,
            WebViewPlugin,

            AdvertisingPlugin,
            ru.obnera.domain.obnera_domain_purchase.PurchasePlugin,
            ru.evlaria.review.domain.ReviewPlugin.apply {
                // Classes from different packages share this simple name, so this one is written
                // fully qualified, like the other qualified entries in the list. Group uuid is
                // ignored only when brand is false.
                customizationOptions.setIgnoreGroupUuid(!brand)
            },

            BeautyMasterDateTimePlugin,
            QueueDomainPlugin,
            CatalogCollectionPlugin,
            CertificatePlugin,
            ChatUnreadCounterPlugin,
            CityPlugin,
            ChipsMenuPlugin.apply {
                // The chips menu shows the branded catalog variant when brand is true.
                customizationOptions.isBrandCatalog = brand
            },
            CompanyCoursesPlugin,
            CompanyPlugin,
            CompanyGalleryPlugin,
            CompanyMapPlugin,
            CurrentOrderPlugin,
            DiscountCardPlugin,
            ru.evlaria.user_payment.domain.payment.PaymentPlugin,
            FavoriteCompaniesPlugin,
            GeolocationAddressPlugin,
            HallBookingPlugin,
            ImagePlugin,
            OrderPlugin,
            OrderFromTablePlugin,
            ReferralPlugin,
            PromocodePlugin,
            PaymentCardPlugin,
            PurchaseCarouselPlugin,
            ru.gardetra.sbis.cart_domain.CartPlugin,
            UserSettingsPlugin,
            MenuPlugin,
            CRMConversationPlugin,
            MessageViewPlugin.apply {
                // The message view uses its default theme in every build.
                customizationOptions.isNeedUseDefaultTheme = true
            },
            SupportChannelListPlugin.apply {
                // The support channel list does not register a push subscription of its own.
                customizationOptions.isNeedRegistryPushSubscription = false
            },
            ManageFeaturePlugin,
            SbisFilesPickerPlugin,
            ru.gardetra.sbis.design.gallery.impl.GalleryPlugin,
            PickerFilesTabPlugin
        )
        // дополнительные плагины, переданные в конструктор
        pluginManager.registerPlugins(appPlugins)
        // Called last, after both the fixed plugin list and the app-specific plugins have been
        // passed to the same manager.
        super.registerPlugins(application, pluginManager)
    }
}
