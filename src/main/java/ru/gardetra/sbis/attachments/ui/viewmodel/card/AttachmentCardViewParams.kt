package ru.gardetra.sbis.attachments.ui.viewmodel.card

/**
 * Параметры отображения карточки вложения.
 *
 * @property isDeletable показывать кнопку удаления
 * @property isRestartable показывать кнопку продолжения загрузки
 * @property isErrorVisible показывать иконку ошибки
 * @property isFadeAnimationDisabled появляться без анимации
 */
data class AttachmentCardViewParams(
    val isDeletable: Boolean = true,
    val isRestartable: Boolean = false,
    val isErrorVisible: Boolean = false,
    val isFadeAnimationDisabled: Boolean = false
)
