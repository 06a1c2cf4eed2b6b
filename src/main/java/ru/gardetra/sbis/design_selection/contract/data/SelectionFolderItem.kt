package ru.gardetra.sbis.design_selection.contract.data

/**
 * Элемент-папка компонента выбора: внутри неё свой список элементов.
 */
interface SelectionFolderItem : SelectionItem
