/*
 * Builds the module's Dagger graph in initialize and publishes two features backed by it:
 * PaymentComponent and PaymentCommandProvider. Both feature objects read component only when
 * getWrapper is called, so getWrapper before initialize throws
 * UninitializedPropertyAccessException.
 */
package ru.evlaria.user_payment.domain.payment

import android.content.Context
import ru.evlaria.user_payment.domain.payment.di.DaggerPaymentComponent
import ru.evlaria.user_payment.domain.payment.di.PaymentComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PaymentPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: PaymentComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentComponent::class.java) {
            // Forwards to component on each call, so the field is read only when a wrapper is
            // requested.
            object : PaymentComponent {
                override fun getWrapper() = component.getWrapper()
            }
        },
        FeatureWrapper(PaymentCommandProvider::class.java) {
            PaymentCommandProvider { component.getWrapper() }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = DaggerPaymentComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                // Supplies the application as the context for the graph; application is inherited
                // from BasePlugin.
                override fun getContext(): Context = application
            })
            .build()
    }
}
