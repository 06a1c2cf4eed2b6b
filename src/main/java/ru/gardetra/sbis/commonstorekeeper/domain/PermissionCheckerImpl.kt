package ru.gardetra.sbis.commonstorekeeper.domain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Права текущего пользователя из сервиса прав; пока пользователь не вошел (или после выхода) прав нет.
 *
 * @param loginEvents события входа, по которым отслеживается авторизация.
 * @param isAuthorized авторизован ли пользователь к моменту создания.
 */
class PermissionCheckerImpl(
    loginEvents: Observable<HostEvent>,
    isAuthorized: Boolean = false
) : PermissionChecker {

    @Volatile
    private var authorized = isAuthorized

    @Suppress("unused")
    private val subscription: Disposable = loginEvents.subscribe { event ->
        authorized = event is HostEvent.Authorized
    }

    override fun checkPermission(scope: String): Boolean =
        authorized && PermissionService.instance().isGranted(scope)
}
