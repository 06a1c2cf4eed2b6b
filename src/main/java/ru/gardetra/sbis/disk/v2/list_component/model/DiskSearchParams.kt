package ru.gardetra.sbis.disk.v2.list_component.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры найденного поиском файла.
 *
 * @property order порядок в выдаче поиска
 * @property sectionId раздел выдачи
 */
@Parcelize
data class DiskSearchParams(
    val order: String?,
    val sectionId: String?
) : Parcelable
