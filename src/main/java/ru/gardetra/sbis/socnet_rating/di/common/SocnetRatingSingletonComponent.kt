/*
 * Application-level rating component. It exposes the cross-module dependency, the context, the
 * network utilities and the scroll helper. Its Factory builds it from a CommonSingletonComponent
 * plus a SocnetRatingDependency, as SocnetRatingPlugin.graph does.
 */
package ru.gardetra.sbis.socnet_rating.di.common

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Компонент модуля оценок уровня приложения.
 */
interface SocnetRatingSingletonComponent {

    fun getDependency(): SocnetRatingDependency

    fun getContext(): Context

    fun getNetworkUtils(): NetworkUtils

    fun getScrollHelper(): ScrollHelper

    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            socnetRatingDependency: SocnetRatingDependency
        ): SocnetRatingSingletonComponent
    }
}
