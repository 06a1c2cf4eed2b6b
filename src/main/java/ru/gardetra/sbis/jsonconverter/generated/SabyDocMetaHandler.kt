package ru.gardetra.sbis.jsonconverter.generated

/** Обработчик метаданных документа формата SABY DOC: вызывается нативным парсером. */
abstract class SabyDocMetaHandler {
    /**
     * Метаданные документа
     *
     * @param meta значения метаданных по ключам
     */
    abstract fun onMeta(meta: HashMap<String, String>)
}
