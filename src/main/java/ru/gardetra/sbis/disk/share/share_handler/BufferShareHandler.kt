/*
 * Offers the disk buffer as a share destination: isShareSupported filters the data, menuItem is
 * what the menu shows, and getShareContent turns the data into a ShareDiskHostFragment aimed at
 * ShareTarget.BUFFER.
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

internal class BufferShareHandler : ShareHandler {

    /**
     * orderIndex 600 is the highest of the three disk handlers; the other two use 400.
     */
    override val menuItem = ShareMenuItem(
        navxId = NavxId.DISK_BUFFER.id,
        icon = SbisMobileIcon.Icon.smi_breakUp,
        title = R.string.docview_share_target_title_buffer,
        orderIndex = 600
    )
    override val analyticHandlerName: String = "buffer"

    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment {
        // files() writes shared text to a new internal file and adds its link, so a Text share
        // still reaches the host as file links.
        return ShareDiskHostFragment.newInstance(
            ShareDiskHostConfig(
                shareMenuNavItem = menuItem,
                files = shareData.files(),
                shareTarget = ShareDiskHostConfig.ShareTarget.BUFFER
            )
        )
    }

    override fun isShareSupported(shareData: ShareData): Boolean {
        return shareData is ShareData.Files || shareData is ShareData.Text
    }
}
