package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import android.content.res.Resources
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.R

/**
 * Существующие типы видимости контактов
 */
enum class VisibilityStatus(val stringResId: Int) {
    /**
     * Скрыт
     */
    NONE(R.string.employee_common_spinner_item_hidden) {
        // NONE is the only status that is not shown in a profile.
        override val isVisibleType get() = false
    },

    /**
     * Для коллег
     */
    FOR_COLLEAGUES(R.string.employee_common_spinner_item_for_colleagues) {
        override val isVisibleType get() = true
    },

    /**
     * Для всех
     */
    FOR_ALL(R.string.employee_common_spinner_item_for_all) {
        override val isVisibleType get() = true
    };

    /**
     * Получить тип видимости пригодный для отображения в диалоге видимости контакта
     */
    fun toUiString(resources: Resources): String = resources.getString(stringResId)

    /**
     * Признак видимого типа, т.е. предназначен ли контакт с таким типом для отображения в профиле участника
     */
    abstract val isVisibleType: Boolean

    companion object {
        /**
         * Получить тип видимости из строки с локализацией диалога видимости.
         * В случае ошибки - [NONE]
         */
        fun getVisibilityStatusFromDialog(key: String, resources: Resources): VisibilityStatus {
            // Matches on the localized text, so the key must come from the same Resources. If two
            // statuses share a text, the first declared wins.
            return values().find { visibilityStatus ->
                visibilityStatus.toUiString(resources) == key
            } ?: run {
                // When nothing matches, the error goes through safeThrow. If that returns, the
                // result falls back to the hidden status.
                IllegalArgumentException(
                    "Ошибка в обработке клика по пункту видимости"
                ).safeThrow()
                NONE
            }
        }
    }
}
