package ru.gardetra.sbis.design.recipient_selection.contract

/**
 * Внешние зависимости модуля выбора получателей.
 */
interface RecipientSelectionDependency
