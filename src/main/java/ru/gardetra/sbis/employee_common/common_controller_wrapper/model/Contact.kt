package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Parcelable so a contact can be passed in a Bundle. The var fields are edited in place.
 */
@Parcelize
data class Contact(
    val uuid: UUID?,
    val personUUID: UUID?,
    var visibility: VisibilityStatus,
    var minVisibility: VisibilityStatus,
    val type: ContactType,
    var info: CharSequence,
    val verified: Boolean,
    var editable: Boolean,
    val personal: Boolean,
    val boundMessengers: String
) : Parcelable {

    /**
     * Matched as plain substrings of boundMessengers, so order and separators do not matter. An
     * empty string means no messenger is bound.
     */
    private companion object {
        const val WHATS_APP = "whatsapp"
        const val TELEGRAM = "telegram"
        const val VIBER = "viber"
    }

    /**
     * Иконка типа контакта
     */
    val icon: SbisMobileIcon.Icon? get() = type.icon

    val isEmail get() = type == ContactType.EMAIL

    val isPhoneType get() = type.isPhoneType

    /**
     * Является ли минимальная видимость контакта видимостью для коллег
     */
    fun isMinVisibilityForColleagues(): Boolean {
        // Checks only minVisibility; the current visibility may be wider.
        return minVisibility == VisibilityStatus.FOR_COLLEAGUES
    }

    val isMobilePhone: Boolean
        get() = type == ContactType.MOBILE_PHONE

    /**
     * Рабочий телефон, не являющийся личным
     */
    val isNotPersonalWorkPhone: Boolean
        get() = type == ContactType.WORK_PHONE && !personal

    fun isVerified(): Boolean {
        return verified
    }

    /**
     * Преобразовать контакт в контакт для верификации
     */
    fun toVerificationContact(): VerificationContact {
        // Only EMAIL confirms by email. Every other type, including non-phone types, falls back to
        // CALL.
        val confirmationType =
            if (isEmail) ConfirmationType.EMAIL else ConfirmationType.CALL
        // A null uuid is passed on as a null id rather than as text.
        return VerificationContact(confirmationType, info.toString(), uuid?.toString())
    }

    /**
     * Признак привязки текущего контакта к telegram messenger bot-у.
     */
    val isTelegramBound: Boolean
        get() = boundMessengers.contains(TELEGRAM)

    /**
     * Признак привязки текущего контакта к whatsapp messenger bot-у.
     */
    val isWhatsAppBound: Boolean
        get() = boundMessengers.contains(WHATS_APP)

    /**
     * Признак привязки текущего контакта к viber messenger bot-у.
     */
    val isViberBound: Boolean
        get() = boundMessengers.contains(VIBER)
}
