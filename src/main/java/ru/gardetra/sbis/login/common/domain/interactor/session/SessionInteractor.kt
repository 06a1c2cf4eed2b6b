package ru.gardetra.sbis.login.common.domain.interactor.session

import android.accounts.Account
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.verification_decl.BuildConfig

/**
 * Сценарии сессии: токен, аккаунт системы, повторный вход.
 */
@PerApp
class SessionInteractor @Inject constructor(
    private val repository: SessionRepository,
    @RedirectLoginEnable private val redirectEnabled: Boolean
) {

    private val relogin = PublishSubject.create<Unit>()

    /** Запросы повторного входа. */
    val reloginEvents: Observable<Unit> = relogin

    /** Отправлять ли запросы аккаунта системы на экран входа. */
    fun isRedirectEnabled(): Boolean = redirectEnabled

    /** Есть ли действующая сессия. */
    fun isAuthDataCorrect(): Boolean = !repository.getToken().isNullOrEmpty()

    /** Токен текущей сессии или null. */
    fun getToken(): String? = repository.getToken()

    /** Аккаунт системы для текущего пользователя или null. */
    fun getUserAccount(): Account? =
        repository.getUserLogin()?.let { Account(it, ACCOUNT_TYPE) }

    /** Сессия больше недействительна: завершить её и запросить повторный вход. */
    fun needReloginUser() {
        repository.logout()
        relogin.onNext(Unit)
    }

    companion object {
        /** Тип аккаунта системы для приложения. */
        const val ACCOUNT_TYPE = BuildConfig.ACCOUNT_TYPE
    }
}
