package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение применённого параметра фильтра. Текстом ([toString]) служит само значение.
 */
sealed interface AppliedFilterParam : Parcelable {

    /** Целое значение. */
    @Parcelize
    data class Int(val value: kotlin.Int) : AppliedFilterParam {
        override fun toString(): kotlin.String = value.toString()
    }

    /** Строковое значение. */
    @Parcelize
    data class String(val value: kotlin.String) : AppliedFilterParam {
        override fun toString(): kotlin.String = value
    }

    /** Логическое значение. */
    @Parcelize
    data class Boolean(val value: kotlin.Boolean) : AppliedFilterParam {
        override fun toString(): kotlin.String = value.toString()
    }

    /** Список идентификаторов: контроллер такой параметр не принимает. */
    @Parcelize
    data class Ids(val value: List<kotlin.String>) : AppliedFilterParam {
        override fun toString(): kotlin.String = value.joinToString(",")
    }
}
