package ru.gardetra.sbis.toolbox_decl.linkopener.data

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Событие открытия: какие ссылки обработчик берёт на себя и что с ними делает.
 *
 * @property types типы документов
 * @property subtypes подтипы; пусто — любые
 * @property action действие; возвращённый [Intent] запускается, null — действие открыло всё само
 */
class LinkOpenEvent(
    val types: Set<DocType>,
    val subtypes: Set<LinkDocSubtype>,
    val action: (LinkPreview, Context) -> Intent?
) {
    /** Подходит ли событие для ссылки [preview]. */
    fun matches(preview: LinkPreview): Boolean =
        preview.docType in types && (subtypes.isEmpty() || preview.docSubtype in subtypes)
}
