package ru.gardetra.sbis.design.profile_decl.person

/**
 * Данные фото для отображения персоны.
 */
interface PhotoData {

    /** Адрес фото; null - фото нет. */
    val photoUrl: String?

    /** Заглушка с инициалами на случай отсутствия фото. */
    val initialsStubData: InitialsStubData?
}
