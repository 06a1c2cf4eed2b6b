/*
 * Declares how the discount card graph is built: the service comes from
 * DiscountCardService.instance(), the repository wraps the service, the command wrapper wraps the
 * repository, and the filter has no company. None of the bindings is scoped, so each request for a
 * wrapper runs the whole chain again.
 */
package ru.obnera.domain.discount_card.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.DiscountCardService
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapperImpl
import ru.obnera.domain.discount_card.command.DiscountCardListFilter
import ru.obnera.domain.discount_card.command.DiscountCardRepository
import ru.obnera.domain.discount_card.command.DiscountCardRepositoryImpl

/**
 * Модуль зависимостей дисконтных карт.
 */
@Module
class DiscountCardModule {

    @Provides
    @JvmName("provideDiscountCardService\$obnera_domain_discount_card_release")
    internal fun provideDiscountCardService(): DiscountCardService = DiscountCardService.instance()

    @Provides
    @JvmName("provideRepository\$obnera_domain_discount_card_release")
    internal fun provideRepository(service: DiscountCardService): DiscountCardRepository = DiscountCardRepositoryImpl(service)

    @Provides
    @JvmName("provideCommandWrapper\$obnera_domain_discount_card_release")
    internal fun provideCommandWrapper(repository: DiscountCardRepository): DiscountCardCommandWrapper =
        DiscountCardCommandWrapperImpl(repository)

    @Provides
    @JvmName("provideFilter\$obnera_domain_discount_card_release")
    internal fun provideFilter(): DiscountCardListFilter = DiscountCardListFilter()
}
