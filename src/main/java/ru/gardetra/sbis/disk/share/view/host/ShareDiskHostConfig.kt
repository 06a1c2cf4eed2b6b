package ru.gardetra.sbis.disk.share.view.host

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem

/**
 * Конфигурация для хоста меню разделов для шаринга.
 *
 * @param shareMenuNavItem Пункт навигации в котором будет открыто приложение.
 * @param files Список ссылок на файлы.
 * @param shareTarget Цель шаринга.
 */
@Parcelize
internal data class ShareDiskHostConfig(
    val shareMenuNavItem: ShareMenuItem,
    val files: List<String>,
    val shareTarget: ShareTarget
) : Parcelable {

    /**
     * Tells the host which disk section receives the files. Each handler passes its own fixed
     * value.
     */
    enum class ShareTarget {
        DISK,
        MY_DISK,
        COMPANY_DISK,
        BUFFER
    }
}
