/*
 * Stand-in for the native recipients controller's recipient id (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

import java.util.UUID

/**
 * Идентификатор получателя: сотрудник, подразделение или группа.
 *
 * @property uuid идентификатор сущности
 * @property isFolder это папка (подразделение, группа), а не отдельный получатель
 */
data class RecipientId(val uuid: UUID, val isFolder: Boolean = false)
