package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

import java.util.UUID
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана деталей покупки.
 */
interface PurchaseDetailsViewContract {

    /**
     * Вид экрана.
     */
    interface View {

        /** Идёт загрузка. */
        fun showLoading(isLoading: Boolean)

        /** Заголовок (компания); [isClickable] - нажатие открывает компанию. */
        fun showTitle(title: String, isClickable: Boolean)

        /** Основные блоки покупки (адаптер CONTENT_ADAPTER). */
        fun showContent(content: List<BaseItem<Any>>)

        /** Дополнительные блоки компании (адаптер ADDITIONAL_CONTENT_ADAPTER). */
        fun showAdditionalContent(content: List<BaseItem<Any>>)

        /** Показать кнопку "Оплатить" ([isVisible]) - покупку есть что оплатить. */
        fun showPayButton(isVisible: Boolean)

        /** Ошибка загрузки вместо содержимого. */
        fun showError(message: String)

        /** Короткое сообщение. */
        fun showMessage(message: String)
    }

    /**
     * Презентер экрана.
     */
    interface Presenter : RouterProxyPresenter<PurchaseDetailsRouter> {

        /** Экран показан: загрузить покупку. */
        fun attachView(view: View)

        /** Экран скрыт. */
        fun detachView()

        /** Повторить загрузку. */
        fun onRefresh()

        /** Нажатие на заголовок. */
        fun onTitleClick()

        /** Нажатие "Оплатить". */
        fun onPayClick()

        /** Нажатие "Назад". */
        fun onBackClick()

        /** Создание отзыва о покупке [purchaseUuid] закрылось готовым отзывом: оценка [rating], текст [text]. */
        fun onReviewCreated(purchaseUuid: UUID?, rating: Int, text: String)

        /**
         * Предлагать ли отзыв о покупке.
         */
        enum class ReviewCreatorMode {
            /** Не предлагать. */
            NONE,

            /** Открыть создание отзыва после загрузки, если отзыва ещё нет. */
            OPEN_AFTER_LOAD
        }
    }
}
