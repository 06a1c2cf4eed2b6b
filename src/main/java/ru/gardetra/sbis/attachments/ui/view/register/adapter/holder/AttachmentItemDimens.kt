package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/** Ширина карточки вложения в строке под сообщением, dp. */
const val ATTACHMENT_ITEM_WIDTH_DP = 72

/** Отступ между карточками вложений, dp. */
const val ATTACHMENT_ITEM_SPACING_DP = 8
