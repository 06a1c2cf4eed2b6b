/*
 * Enumerates fixed analytics events, each tied to one Russian label through its constructor and
 * exposed through getKey to satisfy AppMetricaEvent. The entries cover button and tab clicks,
 * checkout choices such as delivery mode and payment method, section openings and outcomes. The
 * enum holds no state beyond these constant labels, so entries can be used anywhere and in any
 * order.
 */
package ru.obnera.models.analytics

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaEvent

/**
 * Данный класс содержит фиксированные события аналитики
 * @property key ключ события для отправки в аналитику
 */
enum class Event(private val key: String) : AppMetricaEvent {
    /**
     * Labels that quote on-screen captions escape the inner double quotes, so the key contains
     * literal quote marks, e.g. Нажатие на кнопку "Доставка".
     */
    DELIVERY_BUTTON_CLICK("Нажатие на кнопку \"Доставка\""),
    RESERVATION_BUTTON_CLICK("Нажатие на кнопку \"Бронировать\""),
    DELIVERY_TAB_CLICK("Нажатие на таб \"Доставка\""),
    MENU_TAB_CLICK("Нажатие на таб \"Меню\""),
    REVIEWS_TAB_CLICK("Нажатие на таб \"Отзывы\""),
    PURCHASES_TAB_CLICK("Нажатие на таб \"Покупки\""),
    CHAT_BUTTON_CLICK("Нажатие на иконку Чата"),
    APPOINTMENT_BUTTON_CLICK("Нажатие на кнопку \"Записаться\""),
    TEAM_TAB_CLICK("Нажатие на таб \"Команда\""),
    SERVICES_TAB_CLICK("Нажатие на таб \"Услуги\""),
    VIEW_PROMO_CODE_INFO("Просмотр информации о промокоде"),
    ABORT_BUTTON_CLICK("Процесс прерван"),
    COURIER("Заказ оформлен с помощью курьера"),
    SELF_PICKED("Заказ оформлен самовывозом"),
    /**
     * The payment-method entries share one prefix and differ only after the colon, so each choice
     * yields a distinct key.
     */
    CHOOSE_TYPE_OF_PAYMENT_ON_RECEIPT_CASH("Выбран способ оплаты: Наличные"),
    CHOOSE_TYPE_OF_PAYMENT_FROM_SALARY("Выбран способ оплаты: Под ЗП"),
    CHOOSE_TYPE_OF_PAYMENT_ON_RECEIPT_CARD("Выбран способ оплаты: Картой при получении"),
    CHOOSE_TYPE_OF_PAYMENT_ONLINE("Выбран способ оплаты: Онлайн-оплата"),
    CHOOSE_TYPE_OF_PAYMENT_GOOGLE_PAY("Выбран способ оплаты: Google Pay"),
    CHOOSE_TYPE_OF_PAYMENT_SBER_PAY("Выбран способ оплаты: SberPay"),
    CHOOSE_TYPE_OF_PAYMENT_QR_PAY("Выбран способ оплаты: СБП"),
    CHOOSE_TYPE_OF_PAYMENT_SAVED_PAYMENT_CARD("Выбран способ оплаты: Сохраненная банковская карта"),
    USE_PROMO_CODE("Пользователь применил промокод"),
    OPEN_USER_AGREEMENT("Открытие пользовательского соглашения"),
    PRE_ORDER_BUTTON_CLICK("Нажатие на кнопку \"Предзаказ\""),
    COMMENT("Оставлен комментарий"),
    /**
     * SUCCESS and CANCEL carry generic labels that name no screen, so the key alone does not tell
     * which flow ended.
     */
    SUCCESS("Успешно"),
    CANCEL("Отмена"),
    ANY_MASTER_BUTTON_CLICK("Нажатие на кнопку \"Любой\" мастер"),
    SHOW_CHANGED_PRICE_ERROR_ERROR("Сообщение об ошибке, изменились цены на номенклатуры"),
    SHOW_NOT_PUBLISHED_ERROR("Сообщение об ошибке, номенклатуры больше недоступны для заказа"),
    /**
     * PLACES has the same label as ContentType.PLACES, but the two enums are separate types.
     */
    PLACES("Места"),
    NEWS("Новости"),
    DISCOUNT_CARDS("Карты"),
    PROMOCODES("Промокоды"),
    PURCHASES("Покупки"),
    FAVOURITE("Избранное"),
    BONUSES("Бонусы"),
    CHATS("Чаты"),
    REVIEWS("Отзывы"),
    PROFILE("Профиль"),
    SCAN_BUTTON("Кнопка сканирования QR"),
    PURCHASE_STATS("Статистика покупок"),
    PURCHASE_CALENDAR("Календарь в покупках"),
    PURCHASE_DETAILS_MAP("Карта в карточке покупки"),
    REVIEW_DETAILS_OPEN("Открытие карточки отзыва"),
    DISCOUNT_CARD_ADD_BUTTON_CLICK("Кнопка добавления карты"),
    PROFILE_DETAILS_OPEN("Открытие детальной карточки профиля"),
    PRIVACY_POLICE("Политика конфиденциальности"),
    USER_TERMS("Пользовательское соглашение"),
    TOUR_3D("3д тур"),
    COMPANY_CATEGORY_OPEN("Открытие категории компаний"),
    COMPANY_FILTER_OPEN("Открытие фильтров компаний"),
    COMPANY_MAP_CARD_OPEN("Открытие мини-карточки"),
    MAP_ROUTE_CALCULATE("Построение маршрута"),
    SUCCESS_LOGIN("Успешная авторизация");

    /**
     * Returns the stored label, not the entry name, so renaming an entry leaves its key unchanged.
     */
    override fun getKey() = key
}
