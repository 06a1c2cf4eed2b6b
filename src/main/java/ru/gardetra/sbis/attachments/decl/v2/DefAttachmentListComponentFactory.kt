package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика стандартного компонента списка вложений.
 */
interface DefAttachmentListComponentFactory : Feature {

    /** Создать компонент без параметров. */
    fun create(): DefAttachmentListComponent
}
