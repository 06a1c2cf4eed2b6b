package ru.gardetra.sbis.design.profile_decl.person

/**
 * Данные изображения персоны или компании.
 *
 * @property imageUrl адрес изображения
 * @property initialsStubData заглушка с инициалами, если изображения нет
 */
data class ImageData(
    val imageUrl: String?,
    val initialsStubData: InitialsStubData?
)
