/*
 * Supplies the feature as a DocWebViewerFeatureImpl, once per singleton component; JvmName fixes
 * the JVM name under which the provider factory calls this internal method.
 */
package ru.gardetra.sbis.docwebviewer.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.docwebviewer.DocWebViewerFeatureImpl
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Модуль синглтон-компонента просмотра документов.
 */
@Module
class DocWebViewerSingletonModule {

    @Singleton
    @Provides
    @JvmName("provideDocumentWebViewerFeature\$docwebviewer_release")
    internal fun provideDocumentWebViewerFeature(): DocWebViewerFeature = DocWebViewerFeatureImpl()
}
