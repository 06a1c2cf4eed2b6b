package ru.gardetra.sbis.attachments.decl.attachment_list.data

import java.util.UUID

/**
 * Параметры документа, чьи вложения показывает список.
 *
 * @property blObjectName имя объекта бизнес-логики
 * @property documentUuid идентификатор документа
 * @property cloudObject облачный объект; null - вложения ищутся по имени объекта и идентификатору
 */
data class DocumentParams(
    val blObjectName: String,
    val documentUuid: UUID,
    val cloudObject: CloudObject? = null
)
