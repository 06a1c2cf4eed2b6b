package ru.gardetra.sbis.communicator.declaration.crm.providers

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана передачи консультации другому оператору.
 *
 * @property consultationId консультация
 * @property channelId канал консультации, null — операторы всех каналов
 */
@Parcelize
data class CRMAnotherOperatorParams(
    val consultationId: UUID,
    val channelId: UUID? = null
) : Parcelable
