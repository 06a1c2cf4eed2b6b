package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

import java.text.Normalizer

/**
 * Ищет [query] в тексте построителями [builders] без учета регистра (и диакритики, если [isDiacriticInsensitive]).
 * Нормализация не меняет длину строк, поэтому диапазоны относятся к исходному тексту.
 */
fun CharSequence.findRanges(
    query: String,
    isDiacriticInsensitive: Boolean,
    vararg builders: SearchRangeBuilder
): Set<IntRange> {
    val text = normalizeForSearch(toString(), isDiacriticInsensitive)
    val normalizedQuery = normalizeForSearch(query.trim(), isDiacriticInsensitive)
    if (normalizedQuery.isEmpty()) return emptySet()
    return builders.flatMapTo(LinkedHashSet()) { it.build(text, normalizedQuery) }
}

private fun normalizeForSearch(value: String, isDiacriticInsensitive: Boolean): String {
    val lower = value.lowercase()
    if (!isDiacriticInsensitive) return lower
    // Каждый символ отдельно, чтобы длина строки не менялась.
    return buildString(lower.length) {
        lower.forEach { char ->
            val base = Normalizer.normalize(char.toString(), Normalizer.Form.NFD).firstOrNull() ?: char
            append(if (char == 'ё') 'е' else base)
        }
    }
}
