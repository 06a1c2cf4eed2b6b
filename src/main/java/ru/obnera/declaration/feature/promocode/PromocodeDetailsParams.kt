package ru.obnera.declaration.feature.promocode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры экрана деталей промокода.
 *
 * @property promocodeUuid идентификатор промокода
 */
@Parcelize
data class PromocodeDetailsParams(val promocodeUuid: UUID) : Parcelable
