package ru.gardetra.sbis.design.view.input.base.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Наблюдатель значения поля: сообщает [onChanged] новое значение, пока не заглушён [isMuted].
 */
class ValueChangedWatcher(private val onChanged: (String) -> Unit) : TextWatcher {

    /** Не сообщать об изменениях. */
    var isMuted = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!isMuted) onChanged(s?.toString().orEmpty())
    }
}
