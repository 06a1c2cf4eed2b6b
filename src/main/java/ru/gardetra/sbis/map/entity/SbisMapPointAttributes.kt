package ru.gardetra.sbis.map.entity

/**
 * Дополнительные атрибуты точки: описание, цвета, данные компании и т.п. по ключам
 * (например, "sbis_map_point_description").
 */
data class SbisMapPointAttributes(
    val params: HashMap<String, Any?> = hashMapOf()
)
