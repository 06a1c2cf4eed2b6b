/*
 * Dagger component for the picker screen. Three values are bound through the builder, and the
 * context comes from the CommonSingletonComponent passed in; the getters hand all of them to the
 * screen.
 */
package ru.gardetra.showcase.bookingdatetimepicker.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.bookingdatetimepicker.contract.BookingDateTimePickerDependency

/**
 * Компонент выбора даты и времени брони.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface BookingDateTimePickerComponent {

    fun getDomainCommandProvider(): DomainCommandProvider

    /** Контейнер, в котором открывается выбор. */
    fun getContainerId(): Int

    fun getDependency(): BookingDateTimePickerDependency

    /**
     * Satisfied by the getContext provision of the CommonSingletonComponent given to the builder.
     */
    fun getContext(): Context

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun domainProvider(domainCommandProviderParam: DomainCommandProvider): Builder

        /**
         * Bound as an unqualified Int, so no other unqualified Int binding may enter this graph.
         */
        @BindsInstance
        fun containerId(containerId: Int): Builder

        @BindsInstance
        fun dependency(dependency: BookingDateTimePickerDependency): Builder

        fun commonSingletonComponent(commonSingletonComponentParam: CommonSingletonComponent): Builder

        /**
         * Fails if any of the four builder calls above was skipped.
         */
        fun build(): BookingDateTimePickerComponent
    }
}
