package ru.gardetra.sbis.design.message_panel.vm.attachments

/**
 * Запрос выбора вложений из панели сообщений.
 */
class AttachmentsSelectionRequest
