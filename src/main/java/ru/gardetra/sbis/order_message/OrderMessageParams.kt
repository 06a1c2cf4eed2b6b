package ru.gardetra.sbis.order_message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана сообщения о заказе.
 *
 * @property message текст сообщения
 */
@Parcelize
data class OrderMessageParams(
    val message: String
) : Parcelable
