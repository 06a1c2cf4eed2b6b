package ru.gardetra.sbis.common.util

import java.util.UUID

/** UUID из строки; бросает [IllegalArgumentException], если строка не UUID. */
fun String.toUuid(): UUID = UUID.fromString(this)
