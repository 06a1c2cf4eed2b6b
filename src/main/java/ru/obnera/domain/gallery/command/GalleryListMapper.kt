/*
 * Converts a platform folder record into a GalleryFolder for display. The subtitle is the photo
 * count, formatted through a string resource. The logo and photo URLs are wrapped in GalleryImage.
 */
package ru.obnera.domain.gallery.command

import android.content.Context
import ru.evlaria.clients.common.generated.CompanyFolderData
import ru.obnera.domain.gallery.R
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.obnera.domain.gallery.model.GalleryImage

/**
 * Преобразует папки платформы в папки галереи.
 */
class GalleryListMapper(private val context: Context) {

    /**
     * The Context must be able to resolve company_gallery_photo_count, and the count is passed as
     * its format argument.
     */
    fun map(folder: CompanyFolderData): GalleryFolder = GalleryFolder(
        id = folder.id,
        title = folder.name,
        subtitle = context.getString(R.string.company_gallery_photo_count, folder.photoCount),
        logo = GalleryImage(folder.logoUrl),
        photo = GalleryImage(folder.photoUrl)
    )
}
