package ru.gardetra.sbis.disk.v2.list_component.viewer

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerEventHandler

/**
 * Обработчик событий вьювера для файлов Диска.
 */
interface DiskViewerEventHandler : AttachmentViewerEventHandler
