package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

/** Запрос количества [newQuantity] для позиции (отрицательное количество становится нулем). */
fun MenuListItemElement.mapToClickModel(
    newQuantity: Int,
    isKit: Boolean,
    catalogType: Int?,
    orderFlowType: Int?
): MenuListClickModel = MenuListClickModel(id, newQuantity.coerceAtLeast(0), isKit, catalogType, orderFlowType)
