/*
 * Dagger component for the viewer. Its factory binds the given DocWebViewerDependency, which
 * getDependency returns as that same instance. getDocWebViewerFeature serves the module's
 * singleton-scoped feature, one instance per component.
 */
package ru.gardetra.sbis.docwebviewer.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Синглтон-компонент модуля просмотра документов.
 */
@Singleton
@Component(modules = [DocWebViewerSingletonModule::class])
interface DocWebViewerSingletonComponent {

    /** Зависимости модуля, переданные при создании. */
    fun getDependency(): DocWebViewerDependency

    /** Фича просмотра документов. */
    fun getDocWebViewerFeature(): DocWebViewerFeature

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance dependency: DocWebViewerDependency): DocWebViewerSingletonComponent
    }
}
