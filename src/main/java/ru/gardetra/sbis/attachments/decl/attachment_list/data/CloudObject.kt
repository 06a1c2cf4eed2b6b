package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Облачный объект (документ), к которому привязаны вложения.
 *
 * @property id идентификатор объекта в облаке
 */
data class CloudObject(val id: String)
