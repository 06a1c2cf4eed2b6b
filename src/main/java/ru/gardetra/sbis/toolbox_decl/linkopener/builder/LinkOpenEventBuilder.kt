package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkOpenEvent

/**
 * Построитель события открытия.
 */
class LinkOpenEventBuilder {

    private val types = LinkedHashSet<DocType>()
    private val subtypes = LinkedHashSet<LinkDocSubtype>()
    private var action: ((LinkPreview, Context) -> Intent?)? = null

    /** Тип документа (заменяет заданные ранее). */
    fun setType(type: DocType) {
        types.clear()
        types.add(type)
    }

    /** Типы документов (добавляются к заданным). */
    fun types(vararg types: DocType) {
        this.types.addAll(types)
    }

    /** Подтипы документа; без них подходит любой подтип. */
    fun subtypes(vararg subtypes: LinkDocSubtype) {
        this.subtypes.addAll(subtypes)
    }

    /** Действие, которое открывает документ само. */
    fun accomplish(handler: (LinkPreview, Context) -> Unit) {
        action = { preview, context -> handler(preview, context); null }
    }

    /** Действие, которое возвращает [Intent] для запуска экрана; null — открывать нечего. */
    fun accomplishStart(handler: (LinkPreview, Context) -> Intent?) {
        action = handler
    }

    /** Собрать событие. */
    fun build(): LinkOpenEvent {
        check(types.isNotEmpty()) { "Link open event has no document type" }
        return LinkOpenEvent(types.toSet(), subtypes.toSet(), checkNotNull(action) { "Link open event has no action" })
    }
}
