package ru.gardetra.sbis.toolbox_decl.share

/**
 * Данные, которыми поделились с приложением.
 */
sealed interface ShareData {

    /**
     * Файлы, возможно с сопровождающим текстом.
     *
     * @property files ссылки на файлы
     * @property text сопровождающий текст
     */
    data class Files(val files: List<String>, val text: CharSequence? = null) : ShareData

    /**
     * Текст или ссылка.
     */
    data class Text(val text: CharSequence) : ShareData

    /**
     * Контакт (vCard).
     *
     * @property uri ссылка на контакт
     */
    data class Contact(val uri: String) : ShareData
}
