/*
 * Exposes issued promocodes as a Single that queries the platform service on subscription and
 * returns its list unchanged. Service exceptions reach the subscriber as errors.
 */
package ru.obnera.domain.promocode.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.PromocodeService
import ru.obnera.models.model.IssuedPromocode

/**
 * Промокоды клиента над сервисом промокодов платформы.
 */
internal class PromocodeCommandWrapperImpl(
    private val service: () -> PromocodeService = PromocodeService::instance
) : PromocodeCommandWrapper {

    override fun getIssuedPromocodes(saleUuid: UUID): Single<List<IssuedPromocode>> =
        Single.fromCallable { service().getIssued(saleUuid) }
}
