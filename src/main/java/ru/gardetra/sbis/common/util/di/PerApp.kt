package ru.gardetra.sbis.common.util.di

import javax.inject.Scope

/**
 * Область DI: один объект на приложение.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApp
