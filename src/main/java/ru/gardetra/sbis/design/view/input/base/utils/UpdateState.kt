package ru.gardetra.sbis.design.view.input.base.utils

/**
 * Действие обновления состояния поля ввода.
 */
fun interface UpdateState {

    /** @SelfDocumented */
    fun onChange()
}
