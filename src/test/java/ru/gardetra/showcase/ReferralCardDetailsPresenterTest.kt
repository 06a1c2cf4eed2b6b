/*
 * Unit test for the referral card presenter, built through its Dagger-generated factory method
 * with hand-written interactor, router and view. Every router and view call appends to one list,
 * so both their order and their count are checked. A join while not authorized only asks for the
 * login panel. Once authorization is flipped, a join fetches and shows the link. A share click
 * then passes the chosen app and the issued link to the router.
 */
package ru.gardetra.showcase

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewModule
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel
import ru.gardetra.showcase.referral_card_details.di.view.`ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory` as PresenterFactory
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReferralCardDetailsPresenterTest {

    @Test
    fun joiningAsksForLoginFirstThenSharesTheIssuedLink() {
        val calls = mutableListOf<String>()
        // This is a var read by isAuthorized on every call, so the test can flip it between the
        // two joins.
        var authorized = false
        val interactor = object : ReferralCardDetailsInteractor {
            override fun isAuthorized() = authorized
            // The link is built from the referee id, so the final assertion can check the exact
            // URL.
            override fun joinReferralProgram(companyUuid: UUID, refereeUuid: UUID) = Single.just("https://ref.local/$refereeUuid")
        }
        val router = object : ReferralCardDetailsRouter {
            override fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult) = Unit
            override fun setFragmentResult() = Unit
            override fun openWallet(gPayCardLink: String) = Unit
            override fun shareReferralUrl(app: ShareApp, url: String) { calls += "share ${app.name} $url" }
            override fun requestAuthorizationPanel() { calls += "auth" }
            override fun toPromocodeDetailsFragment(promocodeUuid: UUID) = Unit
        }
        val join = PublishSubject.create<Unit>()
        val clicks = AdapterClicksWrapper()
        val app = RuntimeEnvironment.getApplication()
        val referee = UUID.randomUUID()
        // Arguments are passed in the factory's order. The join subject is the source of join
        // clicks, and clicks supplies share clicks.
        val presenter = PresenterFactory.`providePresenter$referral_card_details_release`(
            ReferralCardDetailsViewModule(), UUID.randomUUID(), referee, ReferralCardDetailsViewModel(), clicks,
            interactor, RouterProxy(), join, ResourceProvider(app), ClipboardManager(app)
        )
        // Router and view are attached before any event is pushed, so every call is recorded.
        presenter.attachRouter(router)
        presenter.attachView(object : ReferralCardDetailsViewContract.View {
            override fun showReferralUrl(url: String) { calls += "shown" }
            override fun showMessage(message: String) = Unit
        })

        // The first join happens while unauthorized and must produce only "auth".
        join.onNext(Unit)
        authorized = true
        // The second join is authorized. Single.just emits at once, so "shown" is recorded before
        // the share click.
        join.onNext(Unit)
        clicks.shareClicks.onNext(ShareApp.TELEGRAM)

        // Exactly three entries are expected: no second login request, and the share uses the link
        // returned by the join.
        assertEquals(listOf("auth", "shown", "share TELEGRAM https://ref.local/$referee"), calls)
    }
}
