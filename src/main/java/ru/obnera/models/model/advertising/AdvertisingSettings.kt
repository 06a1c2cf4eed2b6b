package ru.obnera.models.model.advertising

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Настройки рекламной карточки: куда ведёт ссылка карточки.
 *
 * @property link адрес ссылки
 * @property isExternal открывать ссылку во внешнем браузере
 */
@Parcelize
data class AdvertisingSettings(
    val link: String = "",
    val isExternal: Boolean = false
) : Parcelable, Serializable
