package ru.gardetra.sbis.viewer.decl.viewer

import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * Изображение по адресу [imageUrl]; заголовок - имя файла из адреса.
 */
@Parcelize
data class ImageUrlViewerArgs(
    override val imageUrl: String,
    override val title: String = Uri.parse(imageUrl).lastPathSegment ?: imageUrl
) : ImageViewerArgs
