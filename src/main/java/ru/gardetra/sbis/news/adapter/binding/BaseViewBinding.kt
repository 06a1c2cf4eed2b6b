package ru.gardetra.sbis.news.adapter.binding

import android.view.View

/**
 * Базовый вариант **ViewBinding** для работы с простыми view
 *
 * @param MODEL модель данных, используемая для заполнения данными view
 */
internal abstract class BaseViewBinding<MODEL>(val root: View) {

    /**
     * Привязка данных к view
     *
     * @param model модель данных, используемая для заполнения данными view
     */
    fun bind(model: MODEL?) {
        // A null model goes to onBindEmpty, so subclasses must clear previously bound data there.
        if (model != null) {
            onBindData(model)
        } else {
            onBindEmpty()
        }
    }

    /**
     * Установка данных во view в случае наличия данных
     *
     * @param model модель данных
     */
    abstract fun onBindData(model: MODEL)

    /**
     * Сброс данных в случае их отсутствия
     */
    abstract fun onBindEmpty()

    /**
     * Поиск view внутри [root]
     *
     * @param viewId [Int] id требуемого view
     * @return найденное view
     */
    fun <V : View> findView(viewId: Int): V = root.findViewById(viewId)

    /**
     * Установка видимости для [root]
     *
     * @param visibility [Int] значение из [View].VISIBLE, [View].INVISIBLE, [View].GONE
     */
    fun setVisibility(visibility: Int) {
        // Applies to the whole root view, not to individual children.
        root.visibility = visibility
    }
}
