package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Значения полей для сохранения состояния: по идентификатору поля.
 */
internal fun List<AdditionalItemModel>.createSavedStateBundle(): Bundle = Bundle().also { bundle ->
    forEach { PutCharSequence1(bundle, it.id, it.value) }
}
