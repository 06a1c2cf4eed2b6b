package ru.gardetra.sbis.design.confirmation_dialog

import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатий на кнопки диалога подтверждения, показанного без собственного обработчика:
 * им должен быть родительский фрагмент или activity.
 */
interface ConfirmationButtonHandler {

    /**
     * Нажата кнопка [id] диалога с тегом [tag] в контейнере [sbisContainer].
     */
    fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl)
}
