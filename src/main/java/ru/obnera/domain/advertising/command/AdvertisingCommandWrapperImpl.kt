/*
 * Wraps the platform AdvertisingService in RxJava. The service comes from a replaceable supplier
 * that defaults to AdvertisingService.instance.
 */
package ru.obnera.domain.advertising.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.AdvertisingService
import ru.obnera.models.model.advertising.Advertising

/**
 * Рекламные предложения компаний над сервисом рекламы платформы.
 */
internal class AdvertisingCommandWrapperImpl(
    private val service: () -> AdvertisingService = AdvertisingService::instance
) : AdvertisingCommandWrapper {

    /**
     * fromCallable defers both the service lookup and the list call until subscription, and it
     * turns any exception into onError.
     */
    override fun getAdvertising(companyUuid: UUID): Single<List<Advertising>> =
        Single.fromCallable { service().list(companyUuid) }
}
