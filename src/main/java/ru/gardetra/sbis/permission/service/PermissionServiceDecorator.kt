/*
 * Answers permission checks by asking PermissionService, obtained through Lazy only on first use,
 * whether a scope is granted. observePermission emits the current grant on subscribe, re-checks
 * whenever the service's listener reports that scope, drops repeated equal values and removes its
 * listener on disposal.
 */
package ru.gardetra.sbis.permission.service

import dagger.Lazy
import io.reactivex.Observable
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Проверка прав через сервис платформы; сервис берётся при первом обращении.
 */
class PermissionServiceDecorator(
    private val service: Lazy<PermissionService>
) : LifecyclePermissionChecker {

    override fun checkPermission(scope: String): Boolean = service.get().isGranted(scope)

    override fun observePermission(scope: String): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener: (String) -> Unit = { changed ->
                if (changed == scope) emitter.onNext(checkPermission(scope))
            }
            // The listener is registered before the first value is emitted, so a change arriving
            // in between still produces an emission, and distinctUntilChanged hides the duplicate.
            service.get().addListener(listener)
            emitter.setCancellable { service.get().removeListener(listener) }
            emitter.onNext(checkPermission(scope))
        }.distinctUntilChanged()
}
