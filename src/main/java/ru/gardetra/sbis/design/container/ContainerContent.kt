package ru.gardetra.sbis.design.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Содержимое контейнера [SbisContainerImpl].
 */
fun interface ContainerContent {

    /** Создать view содержимого для [container]. */
    fun createView(inflater: LayoutInflater, parent: ViewGroup?, container: SbisContainerImpl): View
}
