package ru.gardetra.sbis.design.selection.bl.vm.completion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Кнопка "Готово": доступна, когда что-то выбрано (или всегда, если [isAlwaysEnabled]).
 */
class DoneButtonViewModel(private val isAlwaysEnabled: Boolean = false) {

    private val _isEnabled = MutableLiveData(isAlwaysEnabled)

    /** @SelfDocumented */
    val isEnabled: LiveData<Boolean> = _isEnabled

    /** Число выбранных изменилось. */
    fun onSelectionChanged(selectedCount: Int) {
        _isEnabled.value = isAlwaysEnabled || selectedCount > 0
    }
}
