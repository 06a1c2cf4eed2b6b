package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Изображение номенклатуры. */
@Parcelize
data class ImageInfo(
    val imageId: String?,
    val isDeletable: Boolean?,
    val fullUrl: String?,
    val title: String?
) : Parcelable
