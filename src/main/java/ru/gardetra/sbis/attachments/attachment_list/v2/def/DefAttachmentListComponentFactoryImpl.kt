/*
 * Builds the standard attachment list component. Each create call makes a new base component that
 * maps DefAttachmentListParams to a controller filter through toControllerFilter, then wraps it in
 * DefAttachmentListComponentImpl, so each call returns a separate component.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.attachment_list.v2.AttachmentListComponentImpl
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams

/**
 * Реализация [DefAttachmentListComponentFactory]: компонент поверх базового, фильтр - [toControllerFilter].
 */
internal class DefAttachmentListComponentFactoryImpl : DefAttachmentListComponentFactory {

    override fun create(): DefAttachmentListComponent =
        DefAttachmentListComponentImpl(AttachmentListComponentImpl(DefAttachmentListParams::toControllerFilter))
}
