package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

/**
 * Обработчик нажатия на закреплённую кнопку компонента выбора ("Готово").
 */
fun interface FixedButtonListener<DATA, ACTIVITY> {

    /** Нажата кнопка; [data] - данные кнопки. */
    fun onButtonClick(activity: ACTIVITY, data: DATA)
}
