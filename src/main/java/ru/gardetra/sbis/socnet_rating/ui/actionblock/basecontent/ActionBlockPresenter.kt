/*
 * Connects the action-block view to the interactor for the object objectUuid. attachView shows the
 * loaded model at once and subscribes to RATING_CHANGED_EVENT, reloading only when the event's Id
 * equals objectUuid. detachView removes all subscriptions and drops the view, so updates stop
 * until the next attach. An estimate click is ignored when the settings forbid estimating;
 * otherwise it shows the interactor's result and broadcasts the Key and Id through ratingObserver.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor

/**
 * Презентер панели действий объекта [objectUuid].
 *
 * @param objectActionTag тег панели, с которым рассылается изменение рейтинга ("Key" события)
 */
class ActionBlockPresenter(
    private val objectUuid: String,
    private val objectActionTag: String?,
    private val subscriptionManager: SubscriptionManager,
    private val ratingObserver: RatingObserver,
    private val interactor: ActionBlockInteractor,
    private val settings: ActionBlockSettings,
    private val dependency: SocnetRatingDependency
) : ActionBlockContract.Presenter {

    /**
     * Null while detached; every update goes through a safe call, so updates made while detached
     * are dropped.
     */
    private var view: ActionBlockContract.View? = null

    override fun attachView(view: ActionBlockContract.View) {
        this.view = view
        // The model is loaded and shown within this call, before the subscription is made.
        view.showActionBlock(interactor.load(objectUuid))
        // Рейтинг объекта могли изменить на другом устройстве или в другой панели
        subscriptionManager.subscribe(RATING_CHANGED_EVENT) { params ->
            if (params[ID_KEY] == objectUuid) this.view?.showActionBlock(interactor.load(objectUuid))
        }
    }

    override fun detachView() {
        // Each attachView adds a subscription, so detachView must run before the next attach, or
        // the events would be handled twice.
        subscriptionManager.unsubscribeAll()
        view = null
    }

    override fun onEstimateClick(positive: Boolean) {
        // When settings forbid estimating, neither the view update nor the broadcast happens.
        if (!settings.canEstimate) return
        val model = interactor.estimate(objectUuid, positive)
        view?.showActionBlock(model)
        // Экраны со списками обновляют элемент объекта по его Id
        ratingObserver.notify(hashMapOf(KEY_KEY to objectActionTag.orEmpty(), ID_KEY to objectUuid))
    }

    override fun onPersonClick(context: Context, personUuid: UUID) {
        // If no person-card intent can be built, the click does nothing.
        dependency.getPersonCardIntent(context, personUuid)?.let { view?.openPersonCard(it) }
    }

    companion object {
        /** Событие платформы об изменении рейтинга объекта. */
        const val RATING_CHANGED_EVENT = "socnet.rating.changed"
        /**
         * Map keys of the rating-change broadcast; Id is also what incoming events are matched on
         * in attachView.
         */
        private const val KEY_KEY = "Key"
        private const val ID_KEY = "Id"
    }
}
