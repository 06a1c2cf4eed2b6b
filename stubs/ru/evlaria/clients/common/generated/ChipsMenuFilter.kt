// Stand-in for the platform controller library's chips menu filter (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Фильтр меню чипсов: элементы папки [folderId], null - корня; [onlyFolders] - без пунктов меню.
 */
class ChipsMenuFilter(val folderId: String?, val onlyFolders: Boolean = false)
