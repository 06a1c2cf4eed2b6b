package ru.gardetra.sbis.edo.additional_fields.decl

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Компонент дополнительных полей документа.
 */
interface AdditionalFieldsComponent {

    /** Видимые элементы списка полей. */
    val items: Flow<List<BindingItem<*>>>

    /** События изменения значения поля пользователем. */
    val fieldValueChangedEvents: Flow<Unit>

    /** Поля, не прошедшие проверку при запросе моделей. */
    val autoValidationFails: Flow<AutoValidationFail>

    /** Заполненные поля с проверкой обязательных; [showValidationErrorMessage] - сообщить об ошибках. */
    suspend fun getModels(showValidationErrorMessage: Boolean): AdditionalFieldsGetModelsResult

    /** Заполненные поля без проверки; null - поля ещё не заданы. */
    fun getModelsWithoutValidate(): AdditionalItemsModels?

    /** Задать конфигурацию; до неё режим и модели копятся. */
    fun setConfig(config: AdditionalFieldsComponentConfig)

    /** Задать режим. */
    fun setMode(mode: AdditionalFieldsComponentMode)

    /** Задать поля; [models] вызывается, когда компонент готов их показать. */
    fun setModels(models: () -> AdditionalItemsModels)
}
