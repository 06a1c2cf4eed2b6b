package ru.obnera.declaration.feature.sale_point_selection.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры экрана выбора точки продаж.
 *
 * @property companyUuid компания, чьи точки показываются
 * @property requestKey ключ результата фрагмента, под которым отдаётся выбранная точка
 */
@Parcelize
data class SalePointSelectionParams(
    val companyUuid: UUID,
    val requestKey: String
) : Parcelable {

    companion object {
        /** Ключ идентификатора выбранной точки в результате. */
        const val RESULT_SALE_POINT_ID = "sale_point_id"
    }
}
