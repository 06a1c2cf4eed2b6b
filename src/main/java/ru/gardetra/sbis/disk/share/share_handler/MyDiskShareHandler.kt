/*
 * Offers the my-disk target in the share menu, building a ShareDiskHostFragment with
 * ShareTarget.MY_DISK from the shared data's file links.
 */
package ru.gardetra.sbis.disk.share.share_handler

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.share.view.host.ShareDiskHostConfig
import ru.gardetra.sbis.disk.share.view.host.ui.ShareDiskHostFragment
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem

internal class MyDiskShareHandler : ShareHandler {

    /**
     * navxId is NavxId.DISK_MY, the same id that GeneralDiskShareHandler lists in navxIds.
     */
    override val menuItem = ShareMenuItem(
        navxId = NavxId.DISK_MY.id,
        icon = SbisMobileIcon.Icon.smi_download,
        title = R.string.docview_my_disk,
        orderIndex = 400
    )
    override val analyticHandlerName: String = "my_disk"

    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment {
        // menuItem goes into the config as shareMenuNavItem, so the host fragment receives this
        // handler's item.
        return ShareDiskHostFragment.newInstance(
            ShareDiskHostConfig(
                shareMenuNavItem = menuItem,
                files = shareData.files(),
                shareTarget = ShareDiskHostConfig.ShareTarget.MY_DISK
            )
        )
    }

    override fun isShareSupported(shareData: ShareData): Boolean {
        // Text is accepted because files() writes it out as a file; if that write fails, files()
        // reports through safeThrow and gives an empty list.
        return shareData is ShareData.Files || shareData is ShareData.Text
    }
}
