package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** Ключ сохранённого состояния компонента дополнительных полей. */
private const val SAVED_STATE_KEY = "ru.gardetra.sbis.edo.additional_fields.saved_state_key"

/**
 * Сохранённые значения полей; null - сохранения не было или оно пустое.
 */
internal fun SavedStateHandle.restoreState(): Bundle? =
    get<Bundle>(SAVED_STATE_KEY)?.takeUnless(Bundle::isEmpty)
