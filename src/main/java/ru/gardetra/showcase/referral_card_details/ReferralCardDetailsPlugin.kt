/*
 * Exposes the referral card feature through one shared object. That object builds a new Dagger
 * view graph per createViewComponent call and a parcelable content creator for the card panel. The
 * graph receives the caller's dependency and ids, an interactor over the referral wrapper and the
 * login feature, a new event subject, and resource and clipboard helpers over the application.
 * Both features are fetched from the plugin system when the graph is built. A fallback dependency
 * that offers no promocode screen and mutable customization options complete the plugin.
 */
package ru.gardetra.showcase.referral_card_details

import io.reactivex.subjects.PublishSubject
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.di.view.DaggerReferralCardDetailsViewComponent
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewComponent
import ru.gardetra.showcase.referral_card_details.domain.ReferralCardDetailsInteractorImpl
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment
import java.util.UUID

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReferralCardDetailsPlugin : BasePlugin<ReferralCardDetailsPlugin.CustomizationOptions>() {

    /** Фича карточки: граф экрана над доменной обёрткой программ и входом приложения. */
    internal val referralCardDetailsFeature: ReferralCardDetailsFeature = object : ReferralCardDetailsFeature {

        // Every call creates its own interactor, subject and helpers, so two open cards share none
        // of them. Both domain features are resolved here on each call, not when the plugin object
        // is created.
        override fun createViewComponent(
            dependency: ReferralCardDetailsDependency,
            androidComponent: AndroidComponent,
            containerId: Int,
            companyUuid: UUID,
            refereeUuid: UUID,
            resultKey: String
        ): ReferralCardDetailsViewComponent =
            DaggerReferralCardDetailsViewComponent.builder()
                .dependency(dependency)
                .androidComponent(androidComponent)
                .containerId(containerId)
                .resultKey(resultKey)
                .companyUuid(companyUuid)
                .refereeUuid(refereeUuid)
                .interactor(
                    ReferralCardDetailsInteractorImpl(
                        requireFeature(ReferralCommandWrapper::class.java),
                        requireFeature(LoginInterface::class.java)
                    )
                )
                .joinReferralProgramEventSubject(PublishSubject.create())
                .resourceProvider(ResourceProvider(application))
                .clipboardManager(ClipboardManager(application))
                .build()

        // Carries only the two ids and the result key; the dependency, container id and Android
        // component reach the screen through createViewComponent instead.
        override fun createContentCreator(companyUuid: UUID, refereeUuid: UUID, resultKey: String) =
            ReferralCardDetailsFragment.Creator(companyUuid, refereeUuid, resultKey)
    }

    /** Экраны других модулей для карточки, родитель которой их не даёт: модуля деталей промокода в сборке нет. */
    internal val referralCardDetailsDependency: ReferralCardDetailsDependency = object : ReferralCardDetailsDependency {
        // Always returns null, so a caller asking this fallback for promocode details gets no
        // screen.
        override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable? = null
    }

    /**
     * Hands out the same feature object on every request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReferralCardDetailsFeature::class.java) { referralCardDetailsFeature }
    )

    /** Доменные фичи, которые берутся при сборке графа экрана; их плагины инициализируются раньше. */
    override val dependency: Dependency = Dependency(
        optional = setOf(ReferralCommandWrapper::class.java, LoginInterface::class.java)
    )
    /**
     * Single options instance. Its internal constructor keeps other modules from creating their
     * own, so they change this object's flag instead.
     */
    override val customizationOptions: ReferralCardDetailsPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Запрашивать ли пользовательское соглашение. */
        var isNeedToRequestUserAgreement: Boolean = true
    }
}
