package ru.obnera.domain.gallery.command

import io.reactivex.Single
import ru.obnera.domain.gallery.model.GalleryFolder

/**
 * Реактивный доступ к галерее компаний.
 */
interface GalleryCommandWrapper {

    /** Папки галереи по фильтру. */
    fun getFolders(filter: GalleryListFilter): Single<List<GalleryFolder>>

    /** Сколько всего фото в папках по фильтру. */
    fun getPhotoCount(filter: GalleryListFilter): Single<Int>
}
