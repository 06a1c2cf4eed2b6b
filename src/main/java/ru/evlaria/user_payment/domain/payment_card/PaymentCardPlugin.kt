/*
 * Registers the saved-card domain as a plugin: initialize() builds the Dagger component with the
 * plugin's application as context, and the api set exposes PaymentCardComponent as a feature. The
 * exposed object reads the lateinit component only inside getWrapper, so it can be created early,
 * but calling getWrapper before initialize() throws UninitializedPropertyAccessException.
 */
package ru.evlaria.user_payment.domain.payment_card

import android.content.Context
import ru.evlaria.user_payment.domain.payment_card.di.DaggerPaymentCardComponent
import ru.evlaria.user_payment.domain.payment_card.di.PaymentCardComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PaymentCardPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: PaymentCardComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentCardComponent::class.java) {
            object : PaymentCardComponent {
                override fun getWrapper() = component.getWrapper()
            }
        }
    )
    /**
     * Needs no other plugin's features.
     */
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = DaggerPaymentCardComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                // The context is read from application on each getContext call.
                override fun getContext(): Context = application
            })
            .build()
    }
}
