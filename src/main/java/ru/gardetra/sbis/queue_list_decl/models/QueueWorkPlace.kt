package ru.gardetra.sbis.queue_list_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Рабочее место с электронной очередью.
 *
 * @property id идентификатор рабочего места
 * @property workPlaceName название рабочего места
 * @property queueName название очереди; пусто — без очереди
 */
@Parcelize
data class QueueWorkPlace(
    val id: Long,
    val workPlaceName: String,
    val queueName: String
) : Parcelable
