package ru.gardetra.sbis.attachments.ui.view.register.model

/**
 * Ограничение по умолчанию: видны все вложения.
 */
val DEFAULT_LIMIT_MODEL = VisibleLimitModel(visibleCount = Int.MAX_VALUE)
