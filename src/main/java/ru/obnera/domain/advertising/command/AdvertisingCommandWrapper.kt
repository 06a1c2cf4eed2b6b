package ru.obnera.domain.advertising.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к рекламным предложениям компаний.
 * Фича домена: отдаётся его плагином.
 */
interface AdvertisingCommandWrapper : Feature {

    /** Рекламные предложения компании [companyUuid]. */
    fun getAdvertising(companyUuid: UUID): Single<List<Advertising>>
}
