/*
 * Offers a general disk share destination that builds the same ShareDiskHostFragment as the other
 * disk handlers, but with ShareTarget.DISK and its own navxIds set.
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

internal class GeneralDiskShareHandler : ShareHandler {

    /**
     * navxId is a literal string rather than a NavxId entry, and orderIndex 400 equals
     * MyDiskShareHandler's.
     */
    override val menuItem: ShareMenuItem = ShareMenuItem(
        navxId = "DISK_SHARE_ITEM_ID",
        icon = SbisMobileIcon.Icon.smi_menuDisk,
        title = R.string.docview_disk,
        orderIndex = 400
    )
    /**
     * Lists the DISK_MY and DISK_COMMON ids; neither of the other disk handlers overrides navxIds.
     */
    override val navxIds: Set<String> = setOf(
        NavxId.DISK_MY.id,
        NavxId.DISK_COMMON.id
    )
    override val analyticHandlerName: String = "general_disk"

    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment {
        return ShareDiskHostFragment.newInstance(
            ShareDiskHostConfig(
                shareMenuNavItem = menuItem,
                files = shareData.files(),
                shareTarget = ShareDiskHostConfig.ShareTarget.DISK
            )
        )
    }

    override fun isShareSupported(shareData: ShareData): Boolean {
        // Keep this in step with files(): any variant besides Files and Text makes it report
        // through safeThrow and return an empty list.
        return shareData is ShareData.Files || shareData is ShareData.Text
    }
}
