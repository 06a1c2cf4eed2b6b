package ru.gardetra.sbis.link_opener.domain.parser

import javax.inject.Inject

/**
 * Своя ли ссылка: её схема — одно из ключевых слов [hosts] или хост содержит ключевое слово
 * отдельной частью (keyword.example, shop.keyword.example).
 */
class LinkTypeDetector @Inject constructor(
    private val hosts: List<@JvmSuppressWildcards String>,
    private val mapper: LinkUriMapper
) {

    fun isOurLink(url: String): Boolean {
        val uri = mapper.map(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != null && scheme in hosts) return true
        val hostParts = uri.host?.lowercase()?.split('.').orEmpty()
        return hosts.any { it in hostParts }
    }
}
