package ru.gardetra.sbis.modalwindows.optionscontent

import android.os.Parcel
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель содержимого диалога-контейнера; передаётся контейнеру через Parcel, например в [ContainerUtil.showInContainer].
 *
 * @property fragmentTag тег диалога-контейнера, который получает созданное содержимое
 */
abstract class DialogContentCreator(val fragmentTag: String?) : ContentCreatorParcelable {

    /** Создать фрагмент содержимого. */
    abstract override fun createFragment(): Fragment

    /** Наследники пишут свои поля до вызова super: тег пишется после них. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fragmentTag)
    }
}
