package ru.gardetra.sbis.catalog_decl.warehouse

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича складов, если приложение её даёт.
 */
interface WarehouseFeature : Feature
