/*
 * Exposes the booking date-time picker as a feature whose factory assembles a new Dagger component
 * on every call. It wires in the application context, the current-order wrapper taken from another
 * plugin, the caller's dependency and the container id.
 */
package ru.gardetra.showcase.bookingdatetimepicker

import android.content.Context
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.showcase.bookingdatetimepicker.di.DaggerBookingDateTimePickerComponent
import ru.gardetra.showcase.bookingdatetimepicker.di.DomainCommandProvider

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object BookingDateTimePickerPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BookingDateTimePickerFeature::class.java) {
            // Each createComponent call builds a separate graph, and nothing is cached between
            // calls.
            BookingDateTimePickerFeature { dependency, containerId ->
                DaggerBookingDateTimePickerComponent.builder()
                    .commonSingletonComponent(object : CommonSingletonComponent {
                        // Reads the plugin's application each time the graph asks for a context.
                        override fun getContext(): Context = application
                    })
                    .domainProvider(object : DomainCommandProvider {
                        // The current-order feature is looked up only when the wrapper is
                        // requested, not when the plugin object is created.
                        override fun getCurrentOrderCommandWrapper() =
                            requireFeature(CurrentOrderComponent::class.java).getWrapper()
                    })
                    .dependency(dependency)
                    .containerId(containerId)
                    .build()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
