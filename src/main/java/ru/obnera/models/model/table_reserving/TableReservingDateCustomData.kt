package ru.obnera.models.model.table_reserving

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Выбранное пользователем время брони, не совпадающее с сеткой слотов.
 * @property date дата и время начала
 * @property durationMinutes длительность брони в минутах
 */
@Parcelize
data class TableReservingDateCustomData(
    val date: Date,
    val durationMinutes: Int
) : Parcelable
