package ru.gardetra.sbis.jsonconverter.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Парсер json-документа из формата SABY DOC для его отображения в виде Rich Text. */
abstract class SabyDocMteParser {
    /**
     * Добавить тэг в безопасный режим
     *
     * @param tag Тег, который обрабатывается в безопасном режиме
     */
    abstract fun addSafeTag(tag: String)
    /**
     * Парсинг json-строки
     *
     * @param json Строка, содержащая json-документ формата САБИ ДОКУМЕНТ
     */
    abstract fun parse(json: String)
    /**
     * Парсинг json из файла
     *
     * @param uri Путь к файлу, содержащий json-документ формата САБИ ДОКУМЕНТ
     */
    abstract fun parseFromFile(uri: String)

    companion object {
        /**
         * Создание парсера для содержимого документа
         *
         * @param aggregateAttributes Объединение стилей и атрибутов для форматированного текста и
         * кадра в хедере
         */
        @JvmStatic
        external fun create(handler: RichTextHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?, aggregateAttributes: Boolean): SabyDocMteParser
        /**
         * Создание парсера для содержимого МТЕ
         *
         * @param aggregateAttributes Объединение стилей и атрибутов для форматированного текста
         */
        @JvmStatic
        external fun create(handler: RichTextHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, aggregateAttributes: Boolean): SabyDocMteParser
        @JvmStatic
        external fun extractText(json: String): String
        @JvmStatic
        external fun extractTextFromFile(uri: String): String
    }

    /**
     * Wraps a native object handle. The handle is released at most once, either by destroy() or
     * when the proxy is finalized.
     */
    class CppProxy(nativeRef: Long) : SabyDocMteParser() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            // A zero handle is refused here, so every proxy that exists holds a nonzero handle for
            // the native calls.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun addSafeTag(tag: String) {
            // Use after destroy() is caught only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            native_addSafeTag(this.nativeRef, tag)
        }

        override fun parse(json: String) {
            assert(!this.destroyed.get())
            native_parse(this.nativeRef, json)
        }

        override fun parseFromFile(uri: String) {
            assert(!this.destroyed.get())
            native_parseFromFile(this.nativeRef, uri)
        }

        private external fun native_addSafeTag(_nativeRef: Long, tag: String)
        private external fun native_parse(_nativeRef: Long, json: String)
        private external fun native_parseFromFile(_nativeRef: Long, uri: String)
        fun destroy() {
            // getAndSet lets only the first caller release the handle, even when destroy() runs on
            // several threads or again from finalize().
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Frees the native object if destroy() was never called. Calling destroy() directly frees
         * it without waiting for the garbage collector.
         */
        fun finalize() { destroy() }
    }
}
