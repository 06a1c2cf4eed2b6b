/*
 * Registers the receipt module as a plugin. It exposes ReceiptFeature, requires PermissionFeature
 * and keeps options that the app sets. initialize builds the module's component from
 * application-wide services, the app's ReceiptDependency and the permission checker. The feature
 * lambda in api reaches that component through getSingletonComponent, so calling it before
 * initialize throws IllegalStateException.
 */
package ru.gardetra.sbis.business.receipt

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.receipt.di.DaggerReceiptSingletonComponent
import ru.gardetra.sbis.business.receipt.di.ReceiptSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин модуля чека: строит синглтон-компонент и отдаёт [ReceiptFeature].
 */
object ReceiptPlugin : BasePlugin<ReceiptPlugin.CustomizationOptions>() {

    /**
     * Null until initialize runs; a second initialize replaces it with a new graph.
     */
    private var component: ReceiptSingletonComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReceiptFeature::class.java) { getSingletonComponent().getReceiptFeature() }
    )
    override val dependency: Dependency = Dependency(required = setOf(PermissionFeature::class.java))
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /** Строит DI-граф модуля. */
    override fun initialize() {
        // receiptDependency is read only here, so the app must set it before initialize. A value
        // assigned later does not reach the component already built. requireFeature relies on
        // PermissionFeature being listed in dependency above.
        component = DaggerReceiptSingletonComponent.factory().create(
            application,
            RxBus.APP,
            ResourceProvider(application),
            ScrollHelper.APP,
            NetworkUtils(application),
            customizationOptions.receiptDependency,
            requireFeature(PermissionFeature::class.java).permissionChecker
        )
    }

    /** Синглтон-компонент модуля; доступен после [initialize]. */
    fun getSingletonComponent(): ReceiptSingletonComponent =
        checkNotNull(component) { "ReceiptPlugin is not initialized" }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Что модуль чека берёт у приложения. */
        var receiptDependency: ReceiptDependency = object : ReceiptDependency {}
    }
}
