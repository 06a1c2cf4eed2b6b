package ru.gardetra.sbis.commonstorekeeper.presentation.di

import javax.inject.Scope

/**
 * Область жизни зависимостей одного экрана (слоя фичи).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFeaturLayerScope
