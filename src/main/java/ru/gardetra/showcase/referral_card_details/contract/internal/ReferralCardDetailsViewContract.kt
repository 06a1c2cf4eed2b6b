package ru.gardetra.showcase.referral_card_details.contract.internal

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана карточки реферальной программы.
 */
interface ReferralCardDetailsViewContract {

    interface View {
        /** Показать реферальную ссылку [url]. */
        fun showReferralUrl(url: String)

        /** Показать короткое сообщение. */
        fun showMessage(message: String)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<ReferralCardDetailsRouter> {
        /** Скопировать реферальную ссылку. */
        fun onCopyClick()

        /** Закрыть карточку. */
        fun onCloseClick()
    }
}
