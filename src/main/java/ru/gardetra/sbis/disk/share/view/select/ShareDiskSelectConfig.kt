package ru.gardetra.sbis.disk.share.view.select

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity

/**
 * Configuration of the disk selection screen for sharing files.
 */
@Parcelize
internal data class ShareDiskSelectConfig(
    val files: List<String>,
    val defAttachmentListEntity: DefAttachmentListEntity,
    val isNavigateBackEnabled: Boolean
) : Parcelable
