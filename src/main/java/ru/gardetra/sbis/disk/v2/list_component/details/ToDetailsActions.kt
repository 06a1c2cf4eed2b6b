package ru.gardetra.sbis.disk.v2.list_component.details

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentDetailsAction
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Действия вложения для меню вьювера; их выполнит компонент списка [componentKey]. Открытие в меню не попадает.
 */
fun List<AttachmentActionType>.toDetailsActions(componentKey: String): List<AttachmentDetailsAction> =
    filter { it != AttachmentActionType.OPEN }
        .map { AttachmentDetailsAction(it, componentKey) }
