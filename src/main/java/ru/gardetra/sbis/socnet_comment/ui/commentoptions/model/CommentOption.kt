package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

/**
 * Действия с комментарием в шторке опций.
 *
 * @property optionValue значение опции шторки
 */
enum class CommentOption(val optionValue: Int) {
    REPLY(1),
    COPY(2),
    EDIT(3),
    DELETE(4),
    COMPLAIN(5);

    companion object {
        /** Действие по значению опции шторки, null для неизвестного значения. */
        @JvmStatic
        fun fromOptionValue(optionValue: Int): CommentOption? = values().firstOrNull { it.optionValue == optionValue }
    }
}
