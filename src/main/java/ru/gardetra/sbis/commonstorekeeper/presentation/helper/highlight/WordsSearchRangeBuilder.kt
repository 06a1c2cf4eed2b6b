/*
 * Splits the query on spaces and marks each word where it begins a word of the text.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

/**
 * Ищет каждое слово запроса в начале слов текста.
 */
class WordsSearchRangeBuilder : SearchRangeBuilder {

    override fun build(text: String, query: String): Set<IntRange> {
        val result = LinkedHashSet<IntRange>()
        val words = query.split(' ').filter { it.isNotEmpty() }
        for (word in words) {
            var index = text.indexOf(word)
            while (index >= 0) {
                // A match counts only at the start of the text or after a character that is
                // neither a letter nor a digit. In "ab cab" the word "ab" is marked at 0, but not
                // at 4, where it follows c.
                if (index == 0 || !text[index - 1].isLetterOrDigit()) {
                    result.add(IntRange(index, index + word.length))
                }
                index = text.indexOf(word, index + 1)
            }
        }
        return result
    }
}
