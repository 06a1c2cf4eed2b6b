package ru.gardetra.sbis.jsonconverter.generated

/** Обработчик стилей и атрибутов форматированного текста МТЕ: вызывается нативным парсером. */
abstract class SabyDocMteFormattedTextAttributesHandler {
    /**
     * Атрибуты форматированного текста
     *
     * @param attributes значения атрибутов по именам
     */
    abstract fun onAttributes(attributes: HashMap<String, String>)
}
