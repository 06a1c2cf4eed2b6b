/*
 * Keeps the catalog permission in a BehaviorSubject that starts at NONE. update pushes a new value
 * and permission reads the latest one. permissionChanges gives each subscriber the current value
 * first and then only real changes.
 */
package ru.gardetra.sbis.catalog_common.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission

/**
 * Доступ к каталогу в памяти: до первой проверки доступа нет.
 */
class CatalogScopeCheckerImpl : InternalCatalogScopeChecker {

    private val subject = BehaviorSubject.createDefault(CatalogUserPermission.NONE)

    override val permission: CatalogUserPermission
        get() = subject.value ?: CatalogUserPermission.NONE

    override fun permissionChanges(): Observable<CatalogUserPermission> = subject.distinctUntilChanged()

    override fun update(permission: CatalogUserPermission) {
        subject.onNext(permission)
    }
}
