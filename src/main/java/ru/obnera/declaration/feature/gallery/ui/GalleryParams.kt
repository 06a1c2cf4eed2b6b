package ru.obnera.declaration.feature.gallery.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры экрана галереи компании.
 *
 * @property companyUuid компания, чьи фото показываются
 * @property folderId альбом; null - список альбомов
 * @property title заголовок экрана
 */
@Parcelize
data class GalleryParams(
    val companyUuid: UUID,
    val folderId: Long? = null,
    val title: String = ""
) : Parcelable
