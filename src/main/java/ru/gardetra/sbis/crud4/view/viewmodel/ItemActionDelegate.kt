package ru.gardetra.sbis.crud4.view.viewmodel

import ru.gardetra.sbis.service.DecoratedProtocol

/**
 * Делегат действий с элементами списка, передаваемый в ячейки.
 * @param SOURCE_ITEM тип элемента коллекции,
 * @param IDENTIFIER тип идентификатора.
 */
interface ItemActionDelegate<SOURCE_ITEM : DecoratedProtocol<IDENTIFIER>, IDENTIFIER> {

    /** Нажатие на кнопку "ещё" папки [id]: подгрузить её следующие элементы. */
    fun expandFolderClick(id: Long)

    /** Нажатие на элемент [item]: выбрать его. По умолчанию список нажатия не обрабатывает. */
    fun itemClick(item: SOURCE_ITEM) = Unit

    /** Нажатие на папку [folder]: войти в неё. По умолчанию список нажатия не обрабатывает. */
    fun folderClick(folder: SOURCE_ITEM) = Unit
}
