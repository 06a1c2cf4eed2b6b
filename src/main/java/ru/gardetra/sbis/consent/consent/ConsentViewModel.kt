package ru.gardetra.sbis.consent.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Вью-модель экрана согласия на обработку персональных данных.
 */
class ConsentViewModel(
    internal var router: ConsentRouter,
    config: ConsentConfig,
    private val repository: ConsentRepository
) : ViewModel() {

    /** Нужно ли явное согласие пользователя. */
    val isConsentRequired: Boolean = config.isConsentRequired

    /** Пользователь принял согласие. */
    fun accept() {
        viewModelScope.launch {
            repository.accept()
            router.close(true)
        }
    }

    /** Пользователь отказался. */
    fun decline() = router.close(false)
}
