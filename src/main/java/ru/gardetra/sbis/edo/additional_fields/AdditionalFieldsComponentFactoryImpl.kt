package ru.gardetra.sbis.edo.additional_fields

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.di.AdditionalFieldsFactoryDIComponent

/**
 * Реализация [AdditionalFieldsComponentFactory]: компонент живёт во ViewModelStore фрагмента, состояние - в его
 * SavedStateHandle. У каждого компонента свой DI-граф из [createDi], а с ним свой UI-хост: закрытие одного экрана
 * не отвязывает хост другого.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AdditionalFieldsComponentFactoryImpl(
    private val createDi: () -> AdditionalFieldsFactoryDIComponent
) : AdditionalFieldsComponentFactory {

    override fun get(fragment: Fragment, uniqueInstanceKey: String?): AdditionalFieldsComponent =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                AdditionalFieldsComponentImpl(fragment, extras.createSavedStateHandle(), createDi(), uniqueInstanceKey) as T
        })[key(uniqueInstanceKey), AdditionalFieldsComponentImpl::class.java]

    /** Уже созданный компонент фрагмента [fragment] с ключом [uniqueInstanceKey]. */
    fun find(fragment: Fragment?, uniqueInstanceKey: String?): AdditionalFieldsComponentImpl? =
        fragment?.let { get(it, uniqueInstanceKey) as AdditionalFieldsComponentImpl }

    private fun key(uniqueInstanceKey: String?) = "AdditionalFieldsComponent:$uniqueInstanceKey"
}
