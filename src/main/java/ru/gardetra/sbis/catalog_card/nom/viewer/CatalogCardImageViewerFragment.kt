package ru.gardetra.sbis.catalog_card.nom.viewer

import androidx.fragment.app.Fragment

/**
 * Экран просмотра изображения номенклатуры. Своих внедряемых зависимостей не имеет.
 */
class CatalogCardImageViewerFragment : Fragment()
