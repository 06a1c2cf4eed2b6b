package ru.obnera.design.view.map_point

/**
 * Данные компании для точки на карте (атрибут точки "sbis_map_point_company_attr").
 *
 * @property name название компании
 * @property logo логотип компании
 * @property iconUrl ссылка на иконку точки
 * @property backgroundColor цвет фона маркера, null - цвет по умолчанию
 */
data class MapPoint(
    val name: String = "",
    val logo: Logo,
    val iconUrl: String = "",
    val backgroundColor: BackgroundColor? = null
)
