/*
 * Connects the session to a shared HostEvent subject. Relogin requests from the SessionInteractor
 * become LoginRequired events, and onAuthorized() stores the login and emits Authorized. Both the
 * authorization state and the user id come from the interactor.
 */
package ru.gardetra.sbis.login.obnera.auth.contract

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.obnera.auth.host.SabyClientsLoginActivity
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Интерфейс входа приложения. Запрос повторного входа от сессии превращается в событие
 * [HostEvent.LoginRequired].
 */
class SabyClientsLoginInterface(
    private val sessionInteractor: SessionInteractor,
    private val hostSubject: Subject<HostEvent>,
    private val prefs: Prefs,
) : LoginInterface {

    init {
        // The subscription is made once, at construction, so relogin events reach the subject only
        // after this object exists.
        sessionInteractor.reloginEvents.subscribe { hostSubject.onNext(HostEvent.LoginRequired) }
    }

    override val loginActivityClass: Class<out Activity> = SabyClientsLoginActivity::class.java

    override val eventsObservable: Observable<HostEvent> = hostSubject

    override fun isAuthorized(): Boolean = sessionInteractor.isAuthDataCorrect()

    /** Идентификатор пользователя строится по имени его аккаунта и не меняется между входами. */
    override fun getCurrentUserUuid(): UUID? = if (isAuthorized()) {
        // nameUUIDFromBytes hashes the name's bytes, so the same account name always maps to the
        // same UUID. A missing account or name gives null.
        sessionInteractor.getUserAccount()?.name?.let { UUID.nameUUIDFromBytes(it.toByteArray()) }
    } else {
        null
    }

    /** Пользователь вошёл: запомнить его и сообщить подписчикам. */
    fun onAuthorized() {
        // The name may be null. Null is still stored as lastLogin and sent in the Authorized
        // event.
        val login = sessionInteractor.getUserAccount()?.name
        prefs.lastLogin = login
        hostSubject.onNext(HostEvent.Authorized(login))
    }
}
