package ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain

/**
 * Хранилище построенных месяцев календаря пикера.
 */
interface CalendarStorageRepository
