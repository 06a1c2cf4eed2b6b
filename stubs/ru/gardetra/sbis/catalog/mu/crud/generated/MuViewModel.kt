/*
 * Stand-in for the platform catalog library's unit classifier entry (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Запись классификатора единиц измерения: папка или единица.
 *
 * @property key ключ записи
 * @property parent ключ папки, в которой лежит запись, null — корень
 * @property nodeType true — папка, false — единица, null — лист без признака
 * @property id идентификатор единицы
 * @property code код по классификатору
 * @property name краткое название
 * @property fullName полное название
 * @property abbr сокращение
 */
data class MuViewModel(
    var key: TupleOfUuid,
    var parent: TupleOfUuid?,
    var nodeType: Boolean?,
    var id: Long?,
    var code: String?,
    var name: String?,
    var fullName: String?,
    var abbr: String?
)
