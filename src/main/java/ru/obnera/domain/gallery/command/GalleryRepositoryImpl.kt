/*
 * Passes gallery folder queries straight to the platform CompanyFolderManager.
 */
package ru.obnera.domain.gallery.command

import ru.evlaria.clients.common.generated.CompanyFolderData
import ru.evlaria.clients.common.generated.CompanyFolderManager

/**
 * Доступ к папкам галереи через менеджер платформы.
 */
internal class GalleryRepositoryImpl(private val manager: CompanyFolderManager) : GalleryRepository {

    /**
     * A null companyUuid is passed as is, which per the filter means folders of all companies.
     */
    override fun getFolders(filter: GalleryListFilter): List<CompanyFolderData> = manager.getFolders(filter.companyUuid)
}
