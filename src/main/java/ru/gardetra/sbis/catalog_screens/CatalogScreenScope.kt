package ru.gardetra.sbis.catalog_screens

import javax.inject.Scope

/**
 * Область жизни графа экранов каталога: один объект на граф.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogScreenScope
