package ru.gardetra.sbis.toolbox_decl.linkopener.data

/**
 * Подтип документа: что именно открыть в документе типа [DocType].
 *
 * @property keyword слово пути ссылки после идентификатора документа
 */
enum class LinkDocSubtype(val keyword: String?) {
    /** Сам документ. */
    NONE(null),

    /** Комментарии, отзывы к документу. */
    COMMENTS("comments"),

    /** Вложения, фотографии. */
    ATTACHMENTS("attachments"),

    /** Карта, адрес. */
    MAP("map");

    companion object {
        /** Подтип по слову пути [keyword]; null или незнакомое слово — [NONE]. */
        fun byKeyword(keyword: String?): LinkDocSubtype =
            values().firstOrNull { it.keyword != null && it.keyword.equals(keyword, ignoreCase = true) } ?: NONE
    }
}
