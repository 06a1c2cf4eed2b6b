/*
 * Holds the latest onboarding banner state in LiveData so it outlives view recreation.
 * processState sets it through value, which must be called on the main thread.
 */
package ru.gardetra.sbis.onboarding.ui.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.onboarding.domain.interactor.usecase.BannerState

/**
 * Модель баннера онбординга.
 */
internal class BannerVM : ViewModel() {

    private val mutableState = MutableLiveData<BannerState>()

    val state: LiveData<BannerState> get() = mutableState

    fun processState(state: BannerState) {
        mutableState.value = state
    }
}
