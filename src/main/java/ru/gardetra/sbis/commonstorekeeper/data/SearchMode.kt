package ru.gardetra.sbis.commonstorekeeper.data

/** Режим поиска для подсветки найденного текста. */
enum class SearchMode {
    /** По подстроке. */
    SUBSTRING,
    /** По началам слов. */
    BY_WORDS,
    /** По подстроке и по словам. */
    COMPLEX
}
