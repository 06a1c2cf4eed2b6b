/*
 * Stand-in for the native recipients controller's recipient model (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Получатель: сотрудник, подразделение или группа.
 *
 * @property id идентификатор
 * @property name название
 */
data class RecipientViewModel(val id: RecipientId, val name: String)
