package ru.gardetra.sbis.edo.additional_fields.mode

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Вью-модель поля в списке.
 *
 * @property model поле с текущим значением
 * @property mode режим показа
 * @property onValueChanged вызывается, когда пользователь меняет значение
 */
class AdditionalFieldItem(
    val model: AdditionalItemModel,
    val mode: AdditionalFieldsComponentMode,
    private val onValueChanged: (id: String, value: String?) -> Unit
) {

    /** Можно ли править значение. */
    val isEditable: Boolean get() = mode == AdditionalFieldsComponentMode.EDIT

    /** Пользователь ввёл значение [value]. */
    fun changeValue(value: String?) {
        if (isEditable) onValueChanged(model.id, value)
    }
}
