package ru.gardetra.sbis.login.common.di

import javax.inject.Qualifier

/** Признак: перенаправлять ли на экран входа запросы аккаунта системы. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RedirectLoginEnable
