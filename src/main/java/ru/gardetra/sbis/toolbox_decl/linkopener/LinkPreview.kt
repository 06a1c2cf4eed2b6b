package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Разобранная ссылка.
 *
 * @property url исходная ссылка
 * @property isOurLink ссылка ведёт в приложение (на его хост или с его ключевым словом)
 * @property docType тип документа
 * @property docSubtype подтип документа
 * @property docId идентификатор документа; null — в ссылке его нет
 * @property title заголовок документа, если известен
 */
data class LinkPreview(
    val url: String,
    val isOurLink: Boolean,
    val docType: DocType = DocType.UNKNOWN,
    val docSubtype: LinkDocSubtype = LinkDocSubtype.NONE,
    val docId: String? = null,
    val title: String? = null
)
