package ru.gardetra.sbis.toolbox_decl.linkopener.data

/**
 * Тип документа, на который ведёт ссылка.
 *
 * @property keywords слова пути ссылки, по которым узнаётся тип
 */
enum class DocType(vararg val keywords: String) {
    /** Новость. */
    NEWS("news"),

    /** Каталог, позиция каталога. */
    CATALOG("catalog", "nomenclature"),

    /** Компания, точка продаж. */
    COMPANY("company", "salepoint"),

    /** Заказ. */
    ORDER("order"),

    /** Отзыв. */
    REVIEW("review"),

    /** Акция, бонусная или дисконтная карта. */
    PROMO("promo", "card"),

    /** Чат, диалог. */
    CHAT("chat", "dialog"),

    /** Тип не определён. */
    UNKNOWN;

    companion object {
        /** Тип по слову пути [keyword]; [UNKNOWN] — слово не знакомо. */
        fun byKeyword(keyword: String): DocType =
            values().firstOrNull { type -> type.keywords.any { it.equals(keyword, ignoreCase = true) } } ?: UNKNOWN
    }
}
