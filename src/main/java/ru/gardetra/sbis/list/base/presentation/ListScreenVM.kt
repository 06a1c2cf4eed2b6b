package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Вьюмодель экрана списка: какой из слоёв виден (список, заглушка, прогресс) и обновление жестом.
 * Сначала показан прогресс.
 */
open class ListScreenVM : ViewModel() {

    private val _swipeRefreshIsVisible = MutableLiveData(false)
    private val _swipeRefreshIsEnabled = MutableLiveData(true)
    private val _listVisibility = MutableLiveData(View.GONE)
    private val _stubViewVisibility = MutableLiveData(View.GONE)
    private val _progressVisibility = MutableLiveData(View.VISIBLE)
    private val _stubContent = MutableLiveData<(Context) -> StubViewContent>()

    /** Показан индикатор обновления жестом. */
    val swipeRefreshIsVisible: LiveData<Boolean> = _swipeRefreshIsVisible

    /** Обновление жестом доступно. */
    val swipeRefreshIsEnabled: LiveData<Boolean> = _swipeRefreshIsEnabled

    /** Видимость списка. */
    val listVisibility: LiveData<Int> = _listVisibility

    /** Видимость заглушки. */
    val stubViewVisibility: LiveData<Int> = _stubViewVisibility

    /** Видимость прогресса. */
    val progressVisibility: LiveData<Int> = _progressVisibility

    /** Фабрика содержимого заглушки. */
    val stubContent: LiveData<(Context) -> StubViewContent> = _stubContent

    /** Пользователь потянул список: показать индикатор и обновить данные. */
    fun showRefresh() {
        _swipeRefreshIsVisible.value = true
        onRefresh()
    }

    /** Показать прогресс вместо списка и заглушки. */
    fun showProgress() = showLayer(progress = true)

    /** Показать список; индикатор обновления скрывается. */
    fun showList() = showLayer(list = true)

    /** Показать заглушку с содержимым [content]; индикатор обновления скрывается. */
    fun showStub(content: (Context) -> StubViewContent) {
        _stubContent.value = content
        showLayer(stub = true)
    }

    /** Разрешить или запретить обновление жестом. */
    fun setRefreshEnabled(isEnabled: Boolean) {
        _swipeRefreshIsEnabled.value = isEnabled
    }

    /** Обновить данные списка по жесту. */
    protected open fun onRefresh() = Unit

    private fun showLayer(list: Boolean = false, stub: Boolean = false, progress: Boolean = false) {
        _listVisibility.value = if (list) View.VISIBLE else View.GONE
        _stubViewVisibility.value = if (stub) View.VISIBLE else View.GONE
        _progressVisibility.value = if (progress) View.VISIBLE else View.GONE
        if (!progress) _swipeRefreshIsVisible.value = false
    }
}
