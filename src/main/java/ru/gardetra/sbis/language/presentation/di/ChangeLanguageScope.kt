package ru.gardetra.sbis.language.presentation.di

import javax.inject.Scope

/**
 * Область DI экрана выбора языка.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeLanguageScope
