package ru.obnera.models.model.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Фиксированный номинал сертификата.
 * @property id идентификатор номенклатуры номинала
 * @property nominal сумма номинала
 */
@Parcelize
data class CertificateFixedNominal(
    val id: Long,
    val nominal: BigDecimal
) : Parcelable
