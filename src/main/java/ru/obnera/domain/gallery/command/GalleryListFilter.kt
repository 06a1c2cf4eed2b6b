package ru.obnera.domain.gallery.command

import java.util.UUID

/**
 * Фильтр списка папок галереи.
 *
 * @property companyUuid папки этой компании, null - всех компаний
 */
data class GalleryListFilter(val companyUuid: UUID? = null)
