/*
 * Stand-in for the native service library's paging status (a generated JNI type of a native library that is not part
 * of this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Есть ли ещё данные для подгрузки в каждом направлении.
 *
 * @property backward есть данные перед загруженными
 * @property forward есть данные после загруженных
 */
data class DirectionStatus(
    var backward: Boolean,
    var forward: Boolean
)
