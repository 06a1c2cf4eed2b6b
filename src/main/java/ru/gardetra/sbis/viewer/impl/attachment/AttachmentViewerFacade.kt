/*
 * Lets the slider open Disk attachments: canShow accepts only DiskAttachmentViewerArgs, and
 * createViewerFragment builds an AttachmentViewerFragment for them.
 */
package ru.gardetra.sbis.viewer.impl.attachment

import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Вьювер вложений Диска: показывает файлы с [DiskAttachmentViewerArgs].
 */
class AttachmentViewerFacade : ViewerFacade {

    override fun canShow(args: ViewerArgs) = args is DiskAttachmentViewerArgs

    /**
     * Callers must check canShow first, because any other argument type fails the cast with a
     * ClassCastException.
     */
    override fun createViewerFragment(args: ViewerArgs) = AttachmentViewerFragment.newInstance(args as DiskAttachmentViewerArgs)
}
