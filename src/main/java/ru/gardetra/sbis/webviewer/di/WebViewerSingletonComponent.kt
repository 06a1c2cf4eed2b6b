/*
 * Singleton-scoped graph of the web viewer module. Its factory takes a WebViewerDependency bound
 * as an instance. The component hands back that dependency and one shared feature instance from
 * WebViewerSingletonModule.
 */
package ru.gardetra.sbis.webviewer.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Синглтон-компонент модуля веб-вьювера.
 */
@Singleton
@Component(modules = [WebViewerSingletonModule::class])
interface WebViewerSingletonComponent {

    /** Зависимости модуля, переданные при создании. */
    fun getDependency(): WebViewerDependency

    /** Фича веб-вьювера. */
    fun getWebViewerFeature(): WebViewerFeature

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance dependency: WebViewerDependency): WebViewerSingletonComponent
    }
}
