package ru.gardetra.sbis.design.profile_decl.titleview

import ru.gardetra.sbis.design.profile_decl.person.ImageData

/**
 * Содержимое заголовка со списком персон (коллаж фото), заголовком и подзаголовком.
 *
 * @property list элементы списка
 * @property title заголовок
 * @property subTitle подзаголовок
 */
data class ListContent(
    val list: List<ListContentItem> = emptyList(),
    val title: String = "",
    val subTitle: String = ""
) {
    /** @SelfDocumented */
    val subtitle: String
        get() = subTitle
}
