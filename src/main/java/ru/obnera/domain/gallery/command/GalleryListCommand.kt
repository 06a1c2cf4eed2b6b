package ru.obnera.domain.gallery.command

import io.reactivex.Single
import ru.obnera.domain.gallery.model.GalleryFolder

/**
 * Список папок галереи по фильтру.
 */
class GalleryListCommand(
    private val repository: GalleryRepository,
    private val mapper: GalleryListMapper
) {

    /** Непустые папки в порядке платформы. */
    fun list(filter: GalleryListFilter): Single<List<GalleryFolder>> = Single.fromCallable {
        repository.getFolders(filter).filter { it.photoCount > 0 }.map(mapper::map)
    }
}
