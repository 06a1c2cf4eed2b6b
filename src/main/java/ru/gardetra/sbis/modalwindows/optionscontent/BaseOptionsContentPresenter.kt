package ru.gardetra.sbis.modalwindows.optionscontent

/**
 * Базовый презентер содержимого шторки опций.
 *
 * @param VIEW view шторки
 * @param OPTION тип опции
 */
abstract class BaseOptionsContentPresenter<VIEW, OPTION> {

    /** Подключённая view, null пока view не подключена. */
    var mView: VIEW? = null
        private set

    open fun attachView(view: VIEW) {
        mView = view
    }

    open fun detachView() {
        mView = null
    }

    /** Опции шторки для ориентации экрана. */
    abstract fun createOptions(isLandscapeOrientation: Boolean): List<OPTION>

    /** Пользователь выбрал опцию [option]. */
    abstract fun onOptionClick(option: OPTION)
}
