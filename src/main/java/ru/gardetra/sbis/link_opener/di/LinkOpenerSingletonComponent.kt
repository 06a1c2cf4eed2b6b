/*
 * App-wide link opener graph. Its factory takes the context, the external dependency and the
 * configuration. It exposes the four features that LinkOpenerPlugin publishes, along with those
 * three inputs.
 */
package ru.gardetra.sbis.link_opener.di

import android.content.Context
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * DI-граф модуля открытия ссылок, один на приложение.
 */
interface LinkOpenerSingletonComponent {

    fun getOpenLinkController(): OpenLinkController

    fun getLinkOpenerRegistrar(): LinkOpenerRegistrar

    fun getLinkOpenHandlerCreator(): LinkOpenHandlerCreator

    fun getLinkOpenerPendingLinkFeature(): LinkOpenerPendingLinkFeature

    fun getConfiguration(): LinkOpenerFeatureConfiguration

    fun getContext(): Context

    fun getDependency(): LinkOpenerDependency

    interface Factory {
        /**
         * LinkOpenerPlugin calls this from initialize(), passing the application as the context.
         */
        fun create(
            context: Context,
            dependency: LinkOpenerDependency,
            configuration: LinkOpenerFeatureConfiguration
        ): LinkOpenerSingletonComponent
    }
}
