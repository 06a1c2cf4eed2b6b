package ru.gardetra.sbis.disk.v2.list_component.crud3

/**
 * Заголовок раздела в списке Диска.
 */
data class DiskSectionHeader(val title: String)
