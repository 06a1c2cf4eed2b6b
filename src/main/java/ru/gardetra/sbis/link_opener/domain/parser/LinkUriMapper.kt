package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject

/**
 * Ссылка строкой → [Uri]; ссылка без схемы считается https.
 */
class LinkUriMapper @Inject constructor() {

    fun map(url: String): Uri {
        val trimmed = url.trim()
        return Uri.parse(if (trimmed.contains("://") || trimmed.startsWith("mailto:") || trimmed.startsWith("tel:")) trimmed else "https://$trimmed")
    }
}
