/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.contract

/**
 * Кэш видов точек, который карта передаёт поставщику видов для повторного использования.
 */
interface SbisMapAnnotationViewCache
