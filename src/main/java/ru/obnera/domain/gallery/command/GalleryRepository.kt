package ru.obnera.domain.gallery.command

import ru.evlaria.clients.common.generated.CompanyFolderData

/**
 * Блокирующий доступ к папкам галереи.
 */
interface GalleryRepository {

    /** Папки по фильтру. */
    fun getFolders(filter: GalleryListFilter): List<CompanyFolderData>
}
