package ru.gardetra.sbis.catalog

import javax.inject.Scope

/**
 * Область графа каталога уровня приложения.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogScope
