/*
 * Describes the inputs of each kind of order as a sealed hierarchy. Each variant is a Parcelize
 * data class, so it can be passed through Android bundles and intents. Code that takes an
 * OrderData can branch on the variant with an exhaustive when.
 */
package ru.obnera.models.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.models.model.certificate.CertificateFixedNominal
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.company_courses.CoursePayment
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.table_reserving.TableReservingDateCustomData
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * The base class has no Parcelize annotation, so each subclass gets its own generated Parcelable
 * code.
 */
sealed class OrderData : Parcelable {

    @Parcelize
    data class Table(
        val companyUuid: UUID,
        val hallId: Int,
        val tableId: Int
    ) : OrderData()

    /**
     * deliveryPrice and deliveryType have no defaults and must always be given. paymentType falls
     * back to WEB_VIEW and numberOfCutlery to 0.
     */
    @Parcelize
    data class Delivery(
        val companyUuid: UUID,
        val deliveryAddress: DeliveryAddress? = null,
        val deliveryPrice: DeliveryPrice?,
        val datetime: Date? = null,
        val faster: Boolean = false,
        val numberOfCutlery: Int = 0,
        val deliveryType: DeliveryType,
        val paymentType: PaymentType = PaymentType.WEB_VIEW,
        val comment: String = ""
    ) : OrderData()

    /**
     * hallId, tableId and customData are nullable but have no default, so callers must pass null
     * explicitly.
     */
    @Parcelize
    data class Booking(
        val companyUuid: UUID,
        val hallId: Int?,
        val tableId: Int?,
        val tableName: String? = null,
        val datetime: Date? = null,
        val numberOfVisitors: Int = 0,
        val deposit: BigDecimal? = null,
        val comment: String = "",
        val customData: TableReservingDateCustomData?
    ) : OrderData()


    /**
     * Unlike the Delivery and Booking comments, comment here has no empty-string default.
     */
    @Parcelize
    data class Saloon(
        val companyUuid: UUID,
        val beautyMasterId: Int,
        val timeSlotId: String,
        val comment: String
    ) : OrderData()

    /**
     * Carries both a per-ticket price and a groupPrice, and has no companyUuid.
     */
    @Parcelize
    data class Course(
        val courseId: UUID,
        val participants: List<PersonRegistrationInfo>,
        val ticketCount: Int,
        val nomenclatureId: Long?,
        val price: BigDecimal,
        val groupId: UUID,
        val groupPrice: BigDecimal,
        val comment: String,
        val payment: CoursePayment,
        val paymentType: PaymentType?
    ) : OrderData()

    @Parcelize
    data class Certificate(
        val phone: String,
        val email: String?,
        val recipientName: String?,
        val recipientMsg: String?,
        val deliveryDate: Date?,
        val certificateUseType: EnumUseType,
        val hasCustomNominal: Boolean,
        val image: String?,
        val backgroundImage: String?,
        @ColorInt
        val backgroundColor: Int?,
        val selectedNominal: CertificateFixedNominal?
    ) : OrderData() {
        companion object {
            // Shared empty instance returned by stub()
            private val STUB = Certificate("", null, null, null, null, EnumUseType.NOMENCLATURE, false, null, null, null, null)

            /**
             * Every call returns the same shared instance, so derive changed values with copy().
             */
            fun stub(): Certificate = STUB
        }
    }
}
