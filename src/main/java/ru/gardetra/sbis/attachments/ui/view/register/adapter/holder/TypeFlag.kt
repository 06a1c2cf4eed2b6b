package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.common.util.FileUtil

/** Признак типа строки "последняя, за ней ещё вложения" в типе вью. */
internal const val MORE_FLAG = 0xc0000

/**
 * Тип вью строки вложения по типу файла.
 */
fun typeFlag(type: FileUtil.FileType): Int = TYPE_BASE + type.ordinal

private const val TYPE_BASE = 0x100
