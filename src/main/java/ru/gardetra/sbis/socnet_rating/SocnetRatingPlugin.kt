/*
 * Hands out the rating module's entry points. feature_2 answers a request for an object's action
 * panel with ActionBlockFragment.newInstance and passes its four arguments unchanged.
 * graph(context) returns the module's application-level dependencies. The Graph is built on the
 * first call and reused while later callers' applicationContext is the same instance; a different
 * application context causes a fresh build that replaces the stored one. Building wires a
 * CommonSingletonComponent and a SocnetRatingDependency into the Dagger singleton component, then
 * pairs it with a LocalRatingController and an EventManagerServiceSubscriber on the application
 * context.
 */
package ru.gardetra.sbis.socnet_rating

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.data.controller.LocalRatingController
import ru.gardetra.sbis.socnet_rating.data.controller.RatingController
import ru.gardetra.sbis.socnet_rating.di.common.DaggerSocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.ActionBlockFragment

/**
 * Модуль оценок: граф уровня приложения собирает [ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin]
 * при инициализации плагинов приложения, фича панели действий отдаётся в его api.
 */
object SocnetRatingPlugin {

    /** Фича панели действий (оценок). */
    val feature_2: ActionBlockFragmentFeature = object : ActionBlockFragmentFeature {
        override fun getActionBlockFragment(uuid: String, settings: ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings, objectActionTag: String?, anchorViewTag: String?) =
            ActionBlockFragment.newInstance(uuid, settings, objectActionTag, anchorViewTag)
    }

    /** Зависимости модуля уровня приложения. */
    class Graph(
        val application: Context,
        val singletonComponent: SocnetRatingSingletonComponent,
        val ratingController: RatingController,
        val eventSubscriber: EventManagerServiceSubscriber
    )

    /**
     * Null until the first graph() call. It is read and replaced only inside graph(), under the
     * object's lock, so two concurrent first calls build one Graph.
     */
    @Volatile
    private var graph: Graph? = null

    /** Граф модуля, собранный от контекста приложения [context]; для нового запуска приложения собирается заново. */
    @Synchronized
    fun graph(context: Context): Graph = graph?.takeIf { it.application === context.applicationContext } ?: run {
        val app = context.applicationContext
        // There is one ScrollHelper per Graph: getScrollHelper returns this instance every time,
        // while getNetworkUtils and getThemedContext build a new object on each call.
        val scrollHelper = ScrollHelper()
        val common = object : CommonSingletonComponent {
            override fun getContext(): Context = app
            override fun getNetworkUtils() = NetworkUtils(app)
            override fun getScrollHelper() = scrollHelper
            override fun getThemedContext() = SbisThemedContext(app)
        }
        // Карточки персон в приложении нет
        val dependency = object : SocnetRatingDependency {
            override fun getPersonCardIntent(context: Context, personUuid: UUID): Intent? = null
        }
        // The Graph is stored before it is returned, so the next call with the same application
        // skips the build.
        Graph(
            app,
            DaggerSocnetRatingSingletonComponent.factory().create(common, dependency),
            LocalRatingController(),
            EventManagerServiceSubscriber(app)
        ).also { graph = it }
    }
}
