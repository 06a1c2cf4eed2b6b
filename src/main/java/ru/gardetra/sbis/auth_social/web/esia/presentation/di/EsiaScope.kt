package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import javax.inject.Scope

/** Область видимости графа экрана входа через ЕСИА. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EsiaScope
