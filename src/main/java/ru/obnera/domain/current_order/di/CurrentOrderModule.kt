/*
 * Supplies the current-order graph's bindings: the platform CurrentOrder instance, a repository
 * around it, and the reactive wrapper around the repository, with each provider feeding the next.
 */
package ru.obnera.domain.current_order.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapperImpl
import ru.obnera.domain.current_order.command.CurrentOrderRepository
import ru.obnera.domain.current_order.command.CurrentOrderRepositoryImpl

/**
 * Модуль зависимостей текущего заказа.
 */
@Module
class CurrentOrderModule {

    /**
     * The JvmName fixes the Java-visible method name that the factory classes call.
     */
    @Provides
    @JvmName("provideManager\$obnera_domain_current_order_release")
    internal fun provideManager(): CurrentOrder = CurrentOrder.instance()

    @Provides
    @JvmName("provideRepository\$obnera_domain_current_order_release")
    internal fun provideRepository(manager: CurrentOrder): CurrentOrderRepository = CurrentOrderRepositoryImpl(manager)

    /**
     * These providers are unscoped, so every getWrapper call on the component builds a new wrapper
     * and a new repository.
     */
    @Provides
    @JvmName("provideCurrentOrderCommandWrapper\$obnera_domain_current_order_release")
    internal fun provideCurrentOrderCommandWrapper(repository: CurrentOrderRepository): CurrentOrderCommandWrapper =
        CurrentOrderCommandWrapperImpl(repository)
}
