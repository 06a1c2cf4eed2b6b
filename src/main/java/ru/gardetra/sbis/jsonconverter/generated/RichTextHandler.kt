package ru.gardetra.sbis.jsonconverter.generated

/** Обработчик событий разбора документа в Rich Text: вызывается нативным парсером. */
abstract class RichTextHandler {
    /**
     * Начало тега
     *
     * @param tag имя тега
     * @param attributes атрибуты тега
     */
    abstract fun onStartTag(tag: String, attributes: HashMap<String, String>)

    /**
     * Текст внутри текущего тега
     *
     * @param text текст
     */
    abstract fun onText(text: String)

    /**
     * Конец тега
     *
     * @param tag имя тега
     */
    abstract fun onEndTag(tag: String)
}
