package ru.gardetra.sbis.catalog_common.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission

/**
 * Доступ к каталогу, который модуль каталога обновляет сам.
 */
interface InternalCatalogScopeChecker : CatalogScopeChecker {

    /** Запомнить новый уровень доступа; подписчики получают его, только если он изменился. */
    fun update(permission: CatalogUserPermission)
}
