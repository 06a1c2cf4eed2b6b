package ru.gardetra.sbis.design.profile_decl.titleview

import ru.gardetra.sbis.design.profile_decl.person.ImageData

/**
 * Элемент списка [ListContent].
 *
 * @property photoData фото элемента
 * @property name имя
 */
data class ListContentItem(
    val photoData: ImageData,
    val name: String = ""
)
