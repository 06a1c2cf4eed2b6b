/*
 * Lists the analytics content categories as enum entries, each with a fixed Russian label. getKey
 * satisfies AppMetricaContentType by returning that label, so an entry can be passed wherever that
 * interface is expected.
 */
package ru.obnera.models.analytics

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType

/**
 * Данный класс содержит типы контента для аналитики
 * @property key ключ для отправки в аналитику
 */
enum class ContentType(private val key: String) : AppMetricaContentType {
    COMPANY_RESTAURANT("Карточка заведения ресторана"),
    COMPANY_SALON("Карточка заведения салона"),
    COMPANY_SHOP("Карточка заведения магазина"),
    COMPANY_MALL("Карточка заведения торгового центра"),
    RESTAURANT_DELIVERY_ORDER("Оформление доставки, ресторан"),
    TABLE_BOOKING("Оформление бронирования"),
    SERVICE_BOOKING("Оформление записи в салон"),
    SHOP_DELIVERY_ORDER("Оформление доставки, магазин"),
    NAVIGATION_BUTTONS("Открытие раздела"),
    PURCHASE_LIST("Раздел покупок"),
    REVIEW_DETAILS("Карточка отзыва"),
    PURCHASE_DETAILS("Карточка покупки"),
    DISCOUNT_CARD_LIST("Раздел дисконтные карты"),
    SETTINGS("Раздел профиль"),
    PLACES("Места"),
    AUTH("Авторизация"),
    OPEN_BY_LINK("Открытие приложения по ссылке");

    /**
     * Returns the constructor string unchanged, so renaming an entry keeps its key, while editing
     * the string changes it.
     */
    override fun getKey() = key
}
