package ru.gardetra.sbis.manage_features.presentation

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Модель экрана управления фичами: локальные включения и выключения фич (переопределения
 * значений с сервера), сохраняются между запусками.
 */
class ManageFeaturesViewModel(private val prefs: SharedPreferences) : ViewModel() {

    private val mutableFeatures = MutableLiveData(read())

    /** Переопределённые фичи: имя → включена, по имени. */
    val features: LiveData<Map<String, Boolean>> = mutableFeatures

    /** Включить или выключить фичу [name]. */
    fun setEnabled(name: String, enabled: Boolean) {
        if (name.isBlank()) return
        prefs.edit().putBoolean(name.trim(), enabled).apply()
        mutableFeatures.value = read()
    }

    /** Убрать переопределение фичи [name]: снова действует значение с сервера. */
    fun reset(name: String) {
        prefs.edit().remove(name).apply()
        mutableFeatures.value = read()
    }

    private fun read(): Map<String, Boolean> =
        prefs.all.mapNotNull { (key, value) -> (value as? Boolean)?.let { key to it } }.toMap().toSortedMap()

    /**
     * Фабрика модели: хранилище переопределений — настройки приложения.
     */
    class Factory(context: Context) : ViewModelProvider.Factory {

        private val appContext = context.applicationContext

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass.isAssignableFrom(ManageFeaturesViewModel::class.java)) { "Unknown model $modelClass" }
            return ManageFeaturesViewModel(appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)) as T
        }
    }

    private companion object {
        const val PREFS_NAME = "manage_features_overrides"
    }
}
