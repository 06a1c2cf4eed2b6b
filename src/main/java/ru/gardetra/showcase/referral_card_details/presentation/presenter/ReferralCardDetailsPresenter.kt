/*
 * Drives the card. On attach it restores the referral url and listens to the join event and the
 * list clicks, turning them into router calls or a join request. Joining goes through the
 * interactor only when the user is logged in. Otherwise the login panel is shown, and the fragment
 * later feeds the login result back through the join event subject. The joined url is kept in the
 * view model, which outlives the view. All subscriptions live in one CompositeDisposable, which
 * detachView clears and onDestroy disposes.
 */
package ru.gardetra.showcase.referral_card_details.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel
import java.util.UUID

/**
 * Презентер карточки реферальной программы: вступление (после входа), промокоды, копирование и отправка ссылки.
 */
internal class ReferralCardDetailsPresenter(
    private val companyUuid: UUID,
    private val refereeUuid: UUID,
    private val viewModel: ReferralCardDetailsViewModel,
    private val clicksWrapper: AdapterClicksWrapper,
    private val interactor: ReferralCardDetailsInteractor,
    private val routerProxy: RouterProxy<ReferralCardDetailsRouter>,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>,
    private val resourceProvider: ResourceProvider,
    private val clipboardManager: ClipboardManager
) : ReferralCardDetailsViewContract.Presenter {

    /**
     * Null between detachView and attachView. Callbacks use view?., so a result that arrives then
     * still updates the view model but is not shown.
     */
    private var view: ReferralCardDetailsViewContract.View? = null
    private val disposer = CompositeDisposable()

    override fun attachView(view: ReferralCardDetailsViewContract.View) {
        this.view = view
        // Restores the url after the view is recreated, because the view model outlives the view.
        if (viewModel.isJoined) view.showReferralUrl(viewModel.referralUrl)
        // The subjects do not replay, so a click or join event emitted while no view is attached
        // is lost. A share click before joining starts a join instead; after a successful join,
        // another click is needed to share.
        disposer.addAll(
            joinReferralProgramEventSubject.subscribe { join() },
            clicksWrapper.promocodeClicks.subscribe { uuid -> routerProxy.execute { toPromocodeDetailsFragment(uuid) } },
            clicksWrapper.shareClicks.subscribe { app ->
                if (viewModel.isJoined) routerProxy.execute { shareReferralUrl(app, viewModel.referralUrl) } else join()
            }
        )
    }

    override fun detachView() {
        // clear() disposes the current subscriptions, including any join request in flight. It
        // keeps the container usable for the next attachView.
        disposer.clear()
        view = null
    }

    override fun onDestroy() {
        // dispose() is final: anything added afterwards is disposed at once.
        disposer.dispose()
        routerProxy.detachRouter()
    }

    override fun attachRouter(router: ReferralCardDetailsRouter) = routerProxy.attachRouter(router)

    override fun detachRouter() = routerProxy.detachRouter()

    override fun onCopyClick() {
        // Copying does nothing until the view model reports the program as joined.
        if (!viewModel.isJoined) return
        clipboardManager.copy(viewModel.referralUrl)
        view?.showMessage(resourceProvider.getString(R.string.referral_card_details_link_copied))
    }

    override fun onCloseClick() {
        routerProxy.execute { setFragmentResult() }
    }

    /** Вступить в программу; без входа сначала открывается панель входа. */
    private fun join() {
        // Without login no request is made. Joining resumes only when a login result reaches
        // joinReferralProgramEventSubject.
        if (!interactor.isAuthorized()) {
            routerProxy.execute { requestAuthorizationPanel() }
            return
        }
        // The request goes into the shared disposer, so leaving the view cancels it. Each call
        // adds a new request; for example, two share clicks before the first reply send two joins.
        disposer.add(
            interactor.joinReferralProgram(companyUuid, refereeUuid).subscribe({ url ->
                viewModel.referralUrl = url
                view?.showReferralUrl(url)
            }, {
                // On failure the view model keeps its state, so the next share click or join event
                // tries again.
                view?.showMessage(resourceProvider.getString(R.string.referral_card_details_join_error))
            })
        )
    }
}
