package ru.gardetra.sbis.login.common.utils

import javax.inject.Scope

/** Область видимости хоста экранов входа: живёт, пока открыт вход. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
