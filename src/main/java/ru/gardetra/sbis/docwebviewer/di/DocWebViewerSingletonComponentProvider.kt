package ru.gardetra.sbis.docwebviewer.di

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.docwebviewer.DocWebViewerPlugin
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Позволяет получить [DocWebViewerSingletonComponent]/[DocWebViewerFeature] в контексте Android приложения.
 */
object DocWebViewerSingletonComponentProvider {

    /**
     * Получить контейнер компонентов.
     *
     * @param context контекст
     */
    @JvmStatic
    @JvmName("getComponent")
    fun getComponent(context: Context): DocWebViewerSingletonComponent =
        DocWebViewerPlugin.getDocWebViewerComponent()

    /**
     * Получить объект фичи просмотра документов.
     *
     * @param context контекст
     */
    @JvmStatic
    fun getDocWebViewerFeature(context: Context): DocWebViewerFeature =
        getComponent(context).getDocWebViewerFeature()
}
