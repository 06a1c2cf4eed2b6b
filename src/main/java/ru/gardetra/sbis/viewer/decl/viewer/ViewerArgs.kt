package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Аргументы открытия файла во вьювере.
 */
interface ViewerArgs : Parcelable {

    /** Заголовок вьювера. */
    val title: String
}
