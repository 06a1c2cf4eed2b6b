package ru.gardetra.sbis.common.di

import android.content.Context
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Общие для модулей зависимости уровня приложения.
 */
interface CommonSingletonComponent {

    /** Контекст приложения. */
    fun getContext(): Context

    /** Состояние сети. */
    fun getNetworkUtils(): NetworkUtils

    /** Прокрутка списков к началу. */
    fun getScrollHelper(): ScrollHelper

    /** Контекст приложения с темой приложения. */
    fun getThemedContext(): SbisThemedContext
}
