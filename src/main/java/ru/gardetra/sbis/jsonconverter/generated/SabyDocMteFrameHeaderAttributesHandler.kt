package ru.gardetra.sbis.jsonconverter.generated

/** Обработчик атрибутов кадра в хедере МТЕ: вызывается нативным парсером. */
abstract class SabyDocMteFrameHeaderAttributesHandler {
    /**
     * Атрибуты кадра в хедере
     *
     * @param attributes значения атрибутов по именам
     */
    abstract fun onAttributes(attributes: HashMap<String, String>)
}
