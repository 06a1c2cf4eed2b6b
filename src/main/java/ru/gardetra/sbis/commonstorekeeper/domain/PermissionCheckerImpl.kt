package ru.gardetra.sbis.commonstorekeeper.domain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Права текущего пользователя из сервиса прав; после выхода (запрос повторного входа) прав нет до следующего входа.
 *
 * @param loginEvents события входа, по которым отслеживается выход и вход пользователя.
 */
class PermissionCheckerImpl(loginEvents: Observable<HostEvent>) : PermissionChecker {

    @Volatile
    private var signedOut = false

    @Suppress("unused")
    private val subscription: Disposable = loginEvents.subscribe { event ->
        signedOut = event is HostEvent.LoginRequired
    }

    override fun checkPermission(scope: String): Boolean =
        !signedOut && PermissionService.instance().isGranted(scope)
}
