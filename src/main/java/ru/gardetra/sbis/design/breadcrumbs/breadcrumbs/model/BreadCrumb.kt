package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

/**
 * Звено "хлебных крошек": папка пути.
 *
 * @property id идентификатор папки
 * @property title название папки
 */
data class BreadCrumb(
    val id: String,
    val title: String
)
