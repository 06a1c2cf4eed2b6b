package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Внешние зависимости модуля языка.
 */
interface LanguageDependency : LoginInterface.Provider
