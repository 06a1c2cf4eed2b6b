package ru.gardetra.sbis.showcase.purchasedetails.di

import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper

/**
 * Доменные обёртки, с которыми работают детали покупки: каждую отдаёт поставщик своего домена.
 */
interface DomainCommandProvider {

    /** Покупки. */
    val purchaseCommandProvider: WrapperProvider<PurchaseCommandWrapper>

    /** Отзывы. */
    val reviewCommandProvider: WrapperProvider<ReviewCommandWrapper>

    /** Заказы. */
    val orderCommandProvider: WrapperProvider<OrderCommandWrapper>

    /** Компании (точки продаж). */
    val companyCommandProvider: WrapperProvider<CompanyCommandProvider>

    /** Оплата продаж. */
    val paymentCommandProvider: WrapperProvider<PaymentCommandWrapper>

    /** Заказ за столиком. */
    val orderFromTableCommandProvider: WrapperProvider<OrderFromTableCommandWrapper>

    /** Адрес по местоположению. */
    val geoLocationAddressCommandProvider: WrapperProvider<GeoLocationServiceCommandWrapper>

    /** Реферальная программа. */
    val referralCommandProvider: WrapperProvider<ReferralCommandWrapper>

    /** Промокоды. */
    val promocodeCommandProvider: WrapperProvider<PromocodeCommandWrapper>

    /** Текущий заказ. */
    val currentOrderCommandProvider: WrapperProvider<CurrentOrderCommandWrapper>

    /** Сертификаты. */
    val certificateCommandProvider: WrapperProvider<CertificateCommandWrapper>

    /** Реклама. */
    val advertisingCommandProvider: WrapperProvider<AdvertisingCommandWrapper>

    /**
     * Поставщик обёртки домена; обёртка берётся при обращении, когда домен уже собран.
     */
    fun interface WrapperProvider<W> {

        /** Обёртка домена. */
        fun get(): W

        /** Обёртка домена. */
        val wrapper: W get() = get()
    }
}
