package ru.gardetra.sbis.business.common.ui.base.contract

/**
 * Контракт экрана со списком.
 */
interface ListContract
