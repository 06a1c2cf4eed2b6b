package ru.gardetra.sbis.design_dialogs.dialogs.content

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Создатель содержимого диалога или панели; сохраняется в аргументах контейнера, поэтому Parcelable.
 */
interface ContentCreatorParcelable : Parcelable {

    /** Создать фрагмент содержимого. */
    fun createFragment(): Fragment
}
