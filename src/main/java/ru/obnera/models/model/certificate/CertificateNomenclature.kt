package ru.obnera.models.model.certificate

import java.math.BigDecimal

/**
 * Номенклатура подарочного сертификата.
 * @property id идентификатор номенклатуры
 * @property name название
 * @property price цена сертификата
 */
data class CertificateNomenclature(
    val id: Long,
    val name: String,
    val price: BigDecimal
)
