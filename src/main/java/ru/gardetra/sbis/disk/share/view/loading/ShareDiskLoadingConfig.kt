package ru.gardetra.sbis.disk.share.view.loading

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Configuration for shared loading fragment.
 */
@Parcelize
internal data class ShareDiskLoadingConfig(
        val icon: SbisMobileIcon.Icon,
        val title: String,
) : Parcelable
