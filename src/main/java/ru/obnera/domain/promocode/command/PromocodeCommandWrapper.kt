package ru.obnera.domain.promocode.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.IssuedPromocode

/**
 * Реактивный доступ к промокодам клиента.
 */
interface PromocodeCommandWrapper {

    /** Промокоды, выданные клиенту за продажу [saleUuid]. */
    fun getIssuedPromocodes(saleUuid: UUID): Single<List<IssuedPromocode>>
}
