/*
 * Maps each contact kind to the controller's PersonContactType and an optional icon that
 * Contact.icon returns. Two flags, isPhoneType and canContactTypeBeVerified, default to false, and
 * individual entries override them to true.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Типы контактов
 */
enum class ContactType(
    val controllerType: PersonContactType,
    val icon: SbisMobileIcon.Icon?
) {
    /**
     * OTHER has no icon, so Contact.icon is null for such contacts.
     */
    OTHER(controllerType = PersonContactType.OTHER, icon = null),
    PHONE(controllerType = PersonContactType.PHONE, icon = SbisMobileIcon.Icon.smi_PhoneCell1) {
        override val isPhoneType get() = true
    },
    WORK_PHONE(controllerType = PersonContactType.WORK_PHONE, icon = SbisMobileIcon.Icon.smi_phone) {
        override val isPhoneType get() = true
    },
    /**
     * Shares PersonContactType.WORK_PHONE with WORK_PHONE, so a controller type does not identify
     * a single entry. It also keeps the default isPhoneType of false, unlike WORK_PHONE.
     */
    INTERNAL_WORK_PHONE(controllerType = PersonContactType.WORK_PHONE, icon = SbisMobileIcon.Icon.smi_phone),
    MOBILE_PHONE(
        controllerType = PersonContactType.MOBILE_PHONE,
        icon = SbisMobileIcon.Icon.smi_PhoneCell1
    ) {
        override val isPhoneType get() = true

        // MOBILE_PHONE and EMAIL are the only entries that report canContactTypeBeVerified as
        // true.
        override fun canContactTypeBeVerified() = true
    },
    HOME_PHONE(
        controllerType = PersonContactType.HOME_PHONE,
        icon = SbisMobileIcon.Icon.smi_HomeTelephone
    ) {
        override val isPhoneType get() = true
    },
    TELEGRAM(controllerType = PersonContactType.TELEGRAM, icon = SbisMobileIcon.Icon.smi_Telegram),
    EMAIL(controllerType = PersonContactType.EMAIL, icon = SbisMobileIcon.Icon.smi_Email) {
        // Contact.toVerificationContact uses ConfirmationType.EMAIL only for this type and CALL
        // for every other type.
        override fun canContactTypeBeVerified() = true
    },
    FACEBOOK(controllerType = PersonContactType.FACEBOOK, icon = SbisMobileIcon.Icon.smi_facebook),
    TWITTER(controllerType = PersonContactType.TWITTER, icon = SbisMobileIcon.Icon.smi_twitter),
    LINKEDIN(controllerType = PersonContactType.LINKEDIN, icon = SbisMobileIcon.Icon.smi_linkedin),
    SKYPE(controllerType = PersonContactType.SKYPE, icon = SbisMobileIcon.Icon.smi_skype),
    VK(controllerType = PersonContactType.VK, icon = SbisMobileIcon.Icon.smi_vkontakte),
    ODNOKLASSNIKI(
        controllerType = PersonContactType.ODNOKLASSNIKI,
        icon = SbisMobileIcon.Icon.smi_odnoklassniki
    ),
    INSTAGRAM(controllerType = PersonContactType.INSTAGRAM, icon = SbisMobileIcon.Icon.smi_Instagram);

    /**
     * Признак поддержки верификации контакта
     */
    open fun canContactTypeBeVerified(): Boolean = false

    /**
     * Признак телефонных номеров
     */
    open val isPhoneType: Boolean
        get() = false
}
