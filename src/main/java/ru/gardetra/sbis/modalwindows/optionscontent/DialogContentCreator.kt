package ru.gardetra.sbis.modalwindows.optionscontent

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Создатель содержимого диалога-контейнера; передаётся контейнеру через Parcel.
 *
 * @property fragmentTag тег диалога-контейнера, который получает созданное содержимое
 */
abstract class DialogContentCreator(val fragmentTag: String?) : Parcelable {

    /** Создать фрагмент содержимого. */
    abstract fun createFragment(): Fragment

    /** Наследники пишут свои поля до вызова super: тег пишется после них. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fragmentTag)
    }
}
