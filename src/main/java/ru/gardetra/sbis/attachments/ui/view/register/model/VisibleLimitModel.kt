package ru.gardetra.sbis.attachments.ui.view.register.model

/**
 * Ограничение видимых вложений.
 *
 * @property visibleCount сколько строк показывать
 * @property remainCount сколько вложений за последней показанной строкой, включая её ("+N"); 0 - видны все
 */
data class VisibleLimitModel(
    val visibleCount: Int,
    val remainCount: Int = 0
)
