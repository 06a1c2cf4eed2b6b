/*
 * Provides WebViewerFeature as WebViewerFeatureImpl, one instance per component because of the
 * Singleton scope.
 */
package ru.gardetra.sbis.webviewer.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.webviewer.WebViewerFeatureImpl
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Модуль синглтон-компонента веб-вьювера.
 */
@Module
class WebViewerSingletonModule {

    @Singleton
    @Provides
    @JvmName("provideDocumentWebViewerFeature\$webviewer_release")
    internal fun provideDocumentWebViewerFeature(): WebViewerFeature = WebViewerFeatureImpl()
}
