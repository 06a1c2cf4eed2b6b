package ru.gardetra.sbis.design.view.input.base.utils

import android.view.View

/**
 * Слушатель раскладки, выполняющий [action] после каждой раскладки view.
 */
class InputViewChangeListener(private val action: () -> Unit) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) = action()
}
