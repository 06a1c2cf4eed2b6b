package ru.gardetra.sbis.attachments.loading.decl

import java.util.UUID

/**
 * Состояние загрузки вложения.
 */
sealed interface AttachmentLoadingState {

    /** Загрузка идёт: [percent] процентов. */
    data class InProgress(val percent: Int) : AttachmentLoadingState

    /** Файл загружен на Диск как [diskUuid]. */
    data class Done(val diskUuid: UUID) : AttachmentLoadingState

    /** Загрузка не удалась: [message] для пользователя. */
    data class Failed(val message: String) : AttachmentLoadingState

    /** Загрузка отменена. */
    data object Cancelled : AttachmentLoadingState
}
