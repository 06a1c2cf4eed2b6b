package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Observable

/**
 * Доступ пользователя к каталогу: текущий уровень и его изменения.
 */
interface CatalogScopeChecker {

    /** Текущий уровень доступа. */
    val permission: CatalogUserPermission

    /** Уровень доступа и его изменения. */
    fun permissionChanges(): Observable<CatalogUserPermission>

    companion object {
        /** Область прав на просмотр каталога. */
        const val CATALOG_READ_SCOPE = "catalog_read"

        /** Область прав на изменение каталога. */
        const val CATALOG_WRITE_SCOPE = "catalog_write"
    }
}
