package ru.gardetra.sbis.catalog_common

/**
 * Общие зависимости модулей каталога от приложения.
 */
interface CatalogCommonModuleDependencies
