/*
 * Supplies everything one action panel's presenter needs: a SubscriptionManager over the event
 * subscriber, the controller's RatingObserver, and an ActionBlockInteractor. The interactor
 * combines a repository over the controller with a mapper that takes photo views from a
 * PersonCollageLineViewPool. The object's uuid and action tag are stored here and reach only the
 * presenter, while collagePersonsCount sets the pool's capacity.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.data.controller.RatingController
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockPresenter
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository

/**
 * DI модуль панели действий объекта [objectUuid].
 *
 * Контроллер рейтинга и подписчик событий отдаются одни и те же, поэтому репозиторий
 * и обозреватель рейтинга всех презентеров модуля работают с одним контроллером.
 *
 * @param objectActionTag тег панели в событиях изменения рейтинга
 * @param collagePersonsCount сколько фото оценивших персон помещается в коллаж панели
 */
class ActionBlockModule(
    private val objectUuid: String,
    private val objectActionTag: String?,
    private val ratingController: RatingController,
    private val eventSubscriber: EventManagerServiceSubscriber,
    private val collagePersonsCount: Int = DEFAULT_COLLAGE_PERSONS_COUNT
) {

    fun provideRatingController(): RatingController = ratingController

    /**
     * Creates a new repository on each call; all of them read the same controller when it comes
     * from provideRatingController.
     */
    fun provideRepository(controller: RatingController) = ActionBlockRepository(controller)

    /** Наибольшее число хранимых свободных view фото в пуле коллажа. */
    fun provideConfiguration(): Int = collagePersonsCount

    /**
     * maxSize arrives through provideConfiguration, the module's only Integer provider, so it
     * equals collagePersonsCount: 5 unless the constructor is given another number.
     */
    fun providePersonViewPool(context: SbisThemedContext, maxSize: Int) = PersonCollageLineViewPool(context, maxSize)

    fun provideMapper(context: SbisThemedContext, pool: PersonCollageLineViewPool, settings: ActionBlockSettings) =
        ActionBlockMapper(context, pool, settings)

    fun provideInteractor(repository: ActionBlockRepository, mapper: ActionBlockMapper) =
        ActionBlockInteractor(repository, mapper)

    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = eventSubscriber

    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber) = SubscriptionManager(subscriber)

    /**
     * The observer is taken from the controller, not built here, so a notify() on it reaches
     * callbacks subscribed through any module that shares that controller.
     */
    fun provideRatingObserver(controller: RatingController): RatingObserver = controller.ratingObserver

    /**
     * The only provider that uses objectUuid and objectActionTag; every call creates a new
     * ActionBlockPresenter.
     */
    fun providePresenter(
        subscriptionManager: SubscriptionManager,
        ratingObserver: RatingObserver,
        interactor: ActionBlockInteractor,
        settings: ActionBlockSettings,
        dependency: SocnetRatingDependency
    ): ActionBlockContract.Presenter = ActionBlockPresenter(
        objectUuid, objectActionTag, subscriptionManager, ratingObserver, interactor, settings, dependency
    )

    private companion object {
        // Default collage size, and with it the default pool capacity.
        const val DEFAULT_COLLAGE_PERSONS_COUNT = 5
    }
}
