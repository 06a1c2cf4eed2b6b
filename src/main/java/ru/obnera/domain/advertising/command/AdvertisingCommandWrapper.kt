package ru.obnera.domain.advertising.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.advertising.Advertising

/**
 * Реактивный доступ к рекламным предложениям компаний.
 */
interface AdvertisingCommandWrapper {

    /** Рекламные предложения компании [companyUuid]. */
    fun getAdvertising(companyUuid: UUID): Single<List<Advertising>>
}
