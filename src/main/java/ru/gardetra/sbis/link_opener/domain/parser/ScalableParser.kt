package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Разбор пути своей ссылки: первое знакомое слово пути — тип документа, следующее — его
 * идентификатор, за ним — подтип. Слова до типа (язык, раздел сайта) пропускаются.
 */
class ScalableParser @Inject constructor() {

    /** Результат разбора. */
    data class Result(val type: DocType, val subtype: LinkDocSubtype, val id: String?)

    fun parse(uri: Uri): Result {
        val segments = buildList {
            // У ссылки со своей схемой (keyword://news/1) тип стоит на месте хоста.
            if (uri.scheme != "http" && uri.scheme != "https") uri.host?.let(::add)
            addAll(uri.pathSegments)
        }
        val typeIndex = segments.indexOfFirst { DocType.byKeyword(it) != DocType.UNKNOWN }
        if (typeIndex < 0) return Result(DocType.UNKNOWN, LinkDocSubtype.NONE, null)
        return Result(
            type = DocType.byKeyword(segments[typeIndex]),
            subtype = LinkDocSubtype.byKeyword(segments.getOrNull(typeIndex + 2)),
            id = segments.getOrNull(typeIndex + 1)
        )
    }
}
