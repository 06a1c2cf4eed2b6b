package ru.gardetra.sbis.disk.v2.list_component.service

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentDeleteService

/**
 * Удаление файлов списка Диска.
 */
interface DiskListDeleteService : AttachmentDeleteService
