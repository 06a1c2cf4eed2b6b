package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры запуска корзины.
 *
 * @property companyUuid компания (точка продаж), чья корзина открыта.
 * @property salePointId идентификатор точки продаж.
 */
@Parcelize
data class InitCartParams(
    val companyUuid: UUID,
    val salePointId: Int? = null
) : Parcelable
