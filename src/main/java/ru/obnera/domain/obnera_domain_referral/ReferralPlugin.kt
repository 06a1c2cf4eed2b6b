/*
 * Publishes the referral feature by binding the ReferralCommandWrapper class to a lambda that
 * creates ReferralCommandWrapperImpl. The plugin declares no dependencies and accepts no options.
 */
package ru.obnera.domain.obnera_domain_referral

import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper
import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReferralPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReferralCommandWrapper::class.java) { ReferralCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
