package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Текст диалога подтверждения.
 *
 * @property title заголовок
 * @property subtitle пояснение
 * @property comment дополнительный комментарий
 */
data class BaseContentProvider(
    val title: String?,
    val subtitle: String?,
    val comment: String? = null
)
