package ru.gardetra.sbis.disk.v2.list_component.crud3

/**
 * Папка в списке Диска: не вложение, во вьювере не показывается.
 */
data class DiskFolder(val id: String, val title: String)
