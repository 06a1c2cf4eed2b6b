package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Результат экрана о компании, который получает открывший его экран.
 *
 * @property companyUuid компания, для которой экран закрыт
 */
@Parcelize
data class CompanyDetailsAboutResult(val companyUuid: UUID) : Parcelable
