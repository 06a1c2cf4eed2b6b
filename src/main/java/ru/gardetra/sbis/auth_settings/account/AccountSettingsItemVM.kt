package ru.gardetra.sbis.auth_settings.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Пункт настроек «Учётная запись»: аватар, фамилия, имя, стрелка перехода и доступность пункта.
 *
 * @property showArrow показывать ли стрелку перехода
 */
class AccountSettingsItemVM(val showArrow: Boolean = true) {

    private val mutablePhotoData = MutableLiveData<PhotoData>()
    private val mutableTitle = MutableLiveData<String>()
    private val mutableSubtitle = MutableLiveData<String>()
    private val mutableIsEnabled = MutableLiveData(true)

    /** Аватар. */
    val photoData: LiveData<PhotoData> = mutablePhotoData

    /** Заголовок: фамилия. */
    val title: LiveData<String> = mutableTitle

    /** Подзаголовок: имя. */
    val subtitle: LiveData<String> = mutableSubtitle

    /** Доступен ли пункт. */
    val isEnabled: LiveData<Boolean> = mutableIsEnabled

    /** Показан ли заголовок: есть фамилия. */
    val isTitleShown = ObservableBoolean(false)

    /** Показан ли подзаголовок: есть имя. */
    val isSubTitleShown = ObservableBoolean(false)

    /** Показать учётную запись: пустые фамилия или имя скрываются. */
    fun setAccount(surname: String, name: String, photo: PhotoData?) {
        mutablePhotoData.value = photo
        mutableTitle.value = surname
        mutableSubtitle.value = name
        isTitleShown.set(surname.isNotBlank())
        isSubTitleShown.set(name.isNotBlank())
    }

    /** Сделать пункт доступным или нет. */
    fun setEnabled(enabled: Boolean) {
        mutableIsEnabled.value = enabled
    }
}
