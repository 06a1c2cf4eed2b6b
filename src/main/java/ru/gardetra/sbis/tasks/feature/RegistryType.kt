package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, чтобы тип реестра можно было передавать через Bundle.
 */
@Parcelize
enum class RegistryType : Parcelable {
    /** Задачи на мне */
    ON_ME,

    /** Задачи от меня */
    FROM_ME
}
