package ru.gardetra.sbis.socnet.generated

/**
 * Заголовок записи ленты: строка автора [header] и подзаголовок [subheader].
 */
class Caption(
    var header: String? = null,
    var subheader: String? = null
) {
    override fun toString(): String = "Caption{header=$header,subheader=$subheader}"
}
