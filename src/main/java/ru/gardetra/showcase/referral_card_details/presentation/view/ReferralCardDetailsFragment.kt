/*
 * Hosts the card screen. onCreate builds the view component from the fragment arguments and from a
 * dependency found on the parent, the activity or the plugin, and it listens for the login panel's
 * result. The view wires its buttons either to the presenter or to the shared clicks wrapper, then
 * attaches the router and the view. onDestroyView detaches both, and onDestroy ends the presenter.
 * Creator is how other screens open the card, and it writes exactly the arguments that onCreate
 * reads.
 */
package ru.gardetra.showcase.referral_card_details.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.obnera.auth.host.FastEntryHostFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.ReferralCardDetailsPlugin
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewComponent
import java.util.UUID

/**
 * Экран карточки реферальной программы: реферальная ссылка, отправка и копирование её, закрытие.
 */
class ReferralCardDetailsFragment : BaseFragment(), Content, ReferralCardDetailsViewContract.View {

    /**
     * Set in onCreate. Every later lifecycle method and the result listener use it.
     */
    private lateinit var component: ReferralCardDetailsViewComponent
    /**
     * Held only between onCreateView and onDestroyView, so showReferralUrl does nothing outside
     * that window.
     */
    private var urlView: TextView? = null

    /**
     * The login listener is registered on the activity's fragment manager with this fragment as
     * lifecycle owner. The login panel can therefore post from anywhere in the activity. A result
     * with KEY_AUTHORIZED false is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must come from Creator. A missing UUID makes its cast throw, and a missing
        // result key makes !! throw.
        val arguments = requireArguments()
        // Экраны других модулей даёт родитель карточки, иначе - плагин модуля.
        val dependency = parentFragment as? ReferralCardDetailsDependency
            ?: activity as? ReferralCardDetailsDependency
            ?: ReferralCardDetailsPlugin.referralCardDetailsDependency
        // Called once per fragment instance, so the cached presenter and view model stay the same
        // across view recreations until onDestroy.
        component = ReferralCardDetailsPlugin.referralCardDetailsFeature.createViewComponent(
            dependency,
            AndroidComponent.of(this),
            // Экраны карточки открываются в контейнере, где лежит шторка карточки.
            (parentFragment ?: this).id,
            arguments.getSerializable(ARG_COMPANY_UUID) as UUID,
            arguments.getSerializable(ARG_REFEREE_UUID) as UUID,
            arguments.getString(ARG_RESULT_KEY)!!
        )
        // Панель входа, открытая карточкой, сообщает о входе: карточка вступает в программу.
        requireActivity().supportFragmentManager.setFragmentResultListener(FAST_AUTH_RESULT_KEY, this) { _, result ->
            if (result.getBoolean(FastEntryHostFragment.KEY_AUTHORIZED)) component.getJoinReferralProgramEventSubject().onNext(Unit)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.referral_card_details_fragment, container, false)
        // This is the same presenter instance that onViewCreated and onDestroyView get later.
        val presenter = component.getPresenter()
        urlView = view.findViewById(R.id.referral_card_details_url)
        // Share goes through the clicks wrapper rather than the presenter, so the presenter
        // decides between sharing and joining. ShareApp.SHARE is the only app this button sends.
        view.findViewById<View>(R.id.referral_card_details_share)
            .setOnClickListener { component.getClicksWrapper().shareClicks.onNext(ShareApp.SHARE) }
        view.findViewById<View>(R.id.referral_card_details_copy).setOnClickListener { presenter.onCopyClick() }
        view.findViewById<View>(R.id.referral_card_details_close).setOnClickListener { presenter.onCloseClick() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router is attached first, so anything attachView triggers already has a router. Each
        // call gets a new router from the component.
        component.getPresenter().attachRouter(component.getRouter())
        component.getPresenter().attachView(this)
    }

    override fun onDestroyView() {
        // The view is detached before the router, the reverse of the attach order.
        component.getPresenter().detachView()
        component.getPresenter().detachRouter()
        urlView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes all subscriptions and drops the router; the presenter is not reused after this.
        component.getPresenter().onDestroy()
        super.onDestroy()
    }

    override fun showReferralUrl(url: String) {
        urlView?.text = url
    }

    /**
     * Shows the message with the base fragment's showToast.
     */
    override fun showMessage(message: String) = showToast(message)

    /**
     * Создатель панели карточки программы компании [companyUuid] по приглашению [refereeUuid];
     * результат закрытия приходит по ключу [resultKey].
     */
    @Parcelize
    class Creator(
        private val companyUuid: UUID,
        private val refereeUuid: UUID,
        private val resultKey: String
    ) : ContentCreatorParcelable, Parcelable {

        // The keys match those read in onCreate, so the fragment can be recreated from its stored
        // arguments.
        override fun createFragment(): Fragment = ReferralCardDetailsFragment().apply {
            arguments = bundleOf(
                ARG_COMPANY_UUID to companyUuid,
                ARG_REFEREE_UUID to refereeUuid,
                ARG_RESULT_KEY to resultKey
            )
        }
    }

    companion object {
        /** Ключ результата панели входа, открытой с карточки. */
        const val FAST_AUTH_RESULT_KEY = "REFERRAL_CARD_DETAILS_FAST_AUTH_RESULT_KEY"

        /**
         * The argument keys are private: only Creator writes them, and only onCreate reads them.
         */
        private const val ARG_COMPANY_UUID = "referral_card_details_company_uuid"
        private const val ARG_REFEREE_UUID = "referral_card_details_referee_uuid"
        private const val ARG_RESULT_KEY = "referral_card_details_result_key"
    }
}
