/*
 * Stand-in for the native attachments controller's additional filter parameter (a generated JNI type of a native
 * library that is not part of this project).
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Дополнительный параметр фильтра: имя, значение текстом и его тип.
 */
data class AdditionalParameter(
    var name: String,
    var value: String,
    var type: ParamType
)
