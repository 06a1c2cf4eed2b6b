/*
 * Hides or shows the soft keyboard through the system InputMethodManager and returns that
 * manager's result. Both return false when the view is null or the service is not an
 * InputMethodManager.
 */
package ru.gardetra.sbis.design.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Управление экранной клавиатурой.
 */
object KeyboardUtils {

    /** Скрыть клавиатуру, открытую для окна [view]. */
    @JvmStatic
    fun hideKeyboard(view: View?): Boolean {
        view ?: return false
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
        // Hiding goes by the window token, so any view attached to that window will do.
        return manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Показать клавиатуру для [view], запросив ей фокус. */
    @JvmStatic
    fun showKeyboard(view: View?): Boolean {
        view ?: return false
        // Focus is requested before showSoftInput because the input method attaches to the focused
        // view.
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
        return manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
