package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

/**
 * Получатели изменены.
 * @property recipients идентификаторы получателей
 * @property isUserSelected выбраны пользователем
 * @property add добавить к текущим, а не заменить
 */
data class EventRecipients(val recipients: List<UUID>, val isUserSelected: Boolean, val add: Boolean)
