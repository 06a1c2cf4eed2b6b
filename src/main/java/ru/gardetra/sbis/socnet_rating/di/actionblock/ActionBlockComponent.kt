/*
 * Contract for the action panel's component. The Factory builds it from the application-level
 * rating component, an ActionBlockModule holding the object's uuid and tag, a themed context and
 * the panel settings; the component then hands out presenters.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Компонент панели действий (оценок) объекта.
 */
interface ActionBlockComponent {

    /** Каждый вызов собирает новый презентер. */
    fun getPresenter(): ActionBlockContract.Presenter

    interface Factory {
        fun create(
            socnetRatingSingletonComponent: SocnetRatingSingletonComponent,
            actionBlockModule: ActionBlockModule,
            context: SbisThemedContext,
            actionBlockSettings: ActionBlockSettings
        ): ActionBlockComponent
    }
}
