package ru.gardetra.sbis.business.common.ui.toolbar

/**
 * Контракт экрана с шапкой (верхней навигацией) раздела денег.
 */
interface MoneyTopNavigationContract
