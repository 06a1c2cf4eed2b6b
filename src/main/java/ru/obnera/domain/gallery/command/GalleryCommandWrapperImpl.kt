/*
 * Gives reactive access to the gallery through two paths. Folder lists go through
 * GalleryListCommand, while photo totals read the repository directly. Both calls defer the
 * blocking repository work until subscription.
 */
package ru.obnera.domain.gallery.command

import io.reactivex.Single
import ru.obnera.domain.gallery.model.GalleryFolder

/**
 * Реактивная обёртка над [GalleryRepository] и [GalleryListCommand].
 */
internal class GalleryCommandWrapperImpl(
    private val repository: GalleryRepository,
    private val listCommand: GalleryListCommand
) : GalleryCommandWrapper {

    /**
     * Folders with zero photos are dropped by the list command.
     */
    override fun getFolders(filter: GalleryListFilter): Single<List<GalleryFolder>> = listCommand.list(filter)

    /**
     * Sums every folder, empty ones included. For example, counts 3, 0 and 5 give 8, and an empty
     * list gives 0.
     */
    override fun getPhotoCount(filter: GalleryListFilter): Single<Int> =
        Single.fromCallable { repository.getFolders(filter).sumOf { it.photoCount } }
}
