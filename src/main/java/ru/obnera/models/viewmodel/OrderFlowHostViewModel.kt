package ru.obnera.models.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Общая модель экранов оформления заказа в activity: хранит выбор, сделанный на вложенных экранах.
 */
class OrderFlowHostViewModel : ViewModel() {

    private val _salePointId = MutableLiveData<Long?>()

    /** Выбранная точка продаж; null — не выбрана. */
    val salePointId: LiveData<Long?> = _salePointId

    /** Запоминает выбранную точку продаж [id]. */
    fun selectSalePoint(id: Long) {
        _salePointId.value = id
    }
}
