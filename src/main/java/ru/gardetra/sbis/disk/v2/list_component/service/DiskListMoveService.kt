package ru.gardetra.sbis.disk.v2.list_component.service

import android.os.Parcelable
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams

/**
 * Перемещение файлов списка Диска.
 */
interface DiskListMoveService : Parcelable {

    /** Фабрика интента экрана перемещения для списка [listParams]. */
    fun createMoveScreenIntentFactory(listParams: DiskListParams): AttachmentMoveScreenIntentFactory
}
