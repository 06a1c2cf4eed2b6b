package ru.gardetra.sbis.design.view.input.utils

import android.text.TextWatcher
import android.widget.EditText

/**
 * Подписать [first] и [second] так, чтобы [first] получал изменения текста раньше [second].
 */
fun EditText.addFirstListenerBeforeSecondListener(first: TextWatcher, second: TextWatcher) {
    removeTextChangedListener(first)
    removeTextChangedListener(second)
    addTextChangedListener(first)
    addTextChangedListener(second)
}
