/*
 * Finds every occurrence of the whole query in the text.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

/**
 * Ищет все вхождения запроса целиком.
 */
class SubstringSearchRangeBuilder : SearchRangeBuilder {

    override fun build(text: String, query: String): Set<IntRange> {
        if (query.isEmpty()) return emptySet()
        val result = LinkedHashSet<IntRange>()
        var index = text.indexOf(query)
        while (index >= 0) {
            result.add(IntRange(index, index + query.length))
            // Searching restarts one character after the previous start, so overlapping matches
            // are kept: in "aaa" the query "aa" gives 0..2 and 1..3.
            index = text.indexOf(query, index + 1)
        }
        return result
    }
}
