/*
 * Declares the Dagger singleton graph of the receipt module. Seven host objects are bound as
 * instances through Factory.create, and ReceiptSingletonModule adds the feature, the product event
 * flow and the refresh holder. The getters expose these objects to code outside the graph. The
 * module's providers are @Singleton, so all callers of one component instance share one
 * ReceiptFeature, one product flow and one ForceRefreshActionHolder.
 */
package ru.gardetra.sbis.business.receipt.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Синглтон-компонент модуля чека.
 */
@Singleton
@Component(modules = [ReceiptSingletonModule::class])
interface ReceiptSingletonComponent {
    fun getContext(): Context
    fun getRxBus(): RxBus
    fun getResourceProvider(): ResourceProvider
    fun getNetworkUtils(): NetworkUtils
    fun getReceiptDependency(): ReceiptDependency
    fun getReceiptFeature(): ReceiptFeature
    fun getScrollHelper(): ScrollHelper
    fun getPermissionChecker(): LifecyclePermissionChecker

    /** События нажатия на позицию чека: идентификатор открытого экрана чека. */
    fun getReceiptProductFlow(): MutableSharedFlow<UUID>

    /** Действие принудительного обновления открытого чека. */
    fun getForceRefreshActionHolder(): ForceRefreshActionHolder

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance rxBus: RxBus,
            @BindsInstance resourceProvider: ResourceProvider,
            @BindsInstance scrollHelper: ScrollHelper,
            @BindsInstance networkUtils: NetworkUtils,
            @BindsInstance receiptDependency: ReceiptDependency,
            @BindsInstance permissionChecker: LifecyclePermissionChecker
        ): ReceiptSingletonComponent
    }
}
