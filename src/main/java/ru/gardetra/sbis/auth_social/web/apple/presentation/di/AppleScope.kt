package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import javax.inject.Scope

/** Область видимости графа экрана входа через Apple. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppleScope
