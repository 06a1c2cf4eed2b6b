package ru.obnera.domain.promocode.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.IssuedPromocode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к промокодам клиента.
 * Фича домена: отдаётся его плагином.
 */
interface PromocodeCommandWrapper : Feature {

    /** Промокоды, выданные клиенту за продажу [saleUuid]. */
    fun getIssuedPromocodes(saleUuid: UUID): Single<List<IssuedPromocode>>
}
