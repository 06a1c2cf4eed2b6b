package ru.gardetra.sbis.common.di

import android.content.Context

/**
 * Общие для модулей зависимости уровня приложения.
 */
interface CommonSingletonComponent {

    /** Контекст приложения. */
    fun getContext(): Context
}
