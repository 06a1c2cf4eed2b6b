/*
 * Registers the advertising domain with the plugin system. It exposes AdvertisingCommandWrapper,
 * backed by AdvertisingCommandWrapperImpl, and needs no dependencies or customisation.
 */
package ru.obnera.domain.advertising

import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object AdvertisingPlugin : BasePlugin<Unit>() {

    /**
     * The implementation is built inside the lambda passed to FeatureWrapper, not when this set is
     * created.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AdvertisingCommandWrapper::class.java) { AdvertisingCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
