/*
 * Exposes the app-wide session interactor and login interface to login-module code.
 */
package ru.gardetra.sbis.login.common.di

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Общие зависимости модуля входа уровня приложения.
 */
interface BaseLoginSingletonComponent {

    val sessionInteractor: SessionInteractor

    val loginInterface: LoginInterface
}
