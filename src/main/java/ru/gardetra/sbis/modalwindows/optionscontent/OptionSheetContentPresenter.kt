package ru.gardetra.sbis.modalwindows.optionscontent

/**
 * Презентер содержимого шторки опций, с которым работает [AbstractOptionSheetContentFragment].
 *
 * @param VIEW view шторки
 * @param OPTION тип опции
 */
interface OptionSheetContentPresenter<VIEW, OPTION> {

    /** Опции шторки для ориентации экрана. */
    fun createOptions(isLandscapeOrientation: Boolean): List<OPTION>

    /** Пользователь выбрал опцию [option]. */
    fun onOptionClick(option: OPTION)

    fun attachView(view: VIEW)

    fun detachView()
}
