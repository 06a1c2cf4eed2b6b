package ru.gardetra.sbis.disk.v2.ui.sort.di

import javax.inject.Scope

/**
 * Область жизни зависимостей панели выбора сортировки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DiskSortSelectionDIScope
