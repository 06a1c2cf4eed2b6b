/*
 * Declares which blocks the My Profile card shows for each application flavor: every block is a
 * nullable configuration, and a non-null value means the block is present. Each implementation is
 * a Parcelize class whose constructor defaults fix that flavor's block set, so a caller can keep
 * the defaults or override a single block, including switching it off with null. Because the
 * interface extends Parcelable, any chosen configuration can be put into a Bundle or Intent extra.
 */
package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileAboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/**
 * Состав карточки «Мой профиль»: блок есть в карточке, если его конфигурация не null.
 */
interface ProfileConfiguration : Parcelable {
    /**
     * Worked defaults: CommunicatorConfiguration fills all six blocks and is the only one with
     * motivationIsAvailable true. SabyLiteConfiguration keeps only credentials, which is non-null
     * in every default set. SabyGetConfiguration adds contacts, SabyDocsConfiguration adds work
     * info and contacts, and CRMConfiguration adds work info, contacts and FAB buttons. Social
     * networks defaults to the single SocialNetworksConfiguration object rather than a new
     * instance. The aboutMe block is typed by the AboutMeConfiguration interface, and every
     * non-null default uses MyProfileAboutMeConfiguration.
     */
    val credentialsOptionsConfiguration: CredentialsOptionsConfiguration?
    val workInfoConfiguration: WorkInfoConfiguration?
    val fabButtonsConfiguration: MyProfileFabButtonsConfiguration?
    val socialNetworkConfiguration: SocialNetworksConfiguration?
    val contactsConfiguration: ContactsConfiguration?
    val aboutMeConfiguration: AboutMeConfiguration?
    val motivationIsAvailable: Boolean
}

/** Профиль сотрудника в коммуникаторе: все блоки и мотивация. */
@Parcelize
class CommunicatorConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = WorkInfoConfiguration(),
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = MyProfileFabButtonsConfiguration(),
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = SocialNetworksConfiguration,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = MyProfileAboutMeConfiguration(),
    override val motivationIsAvailable: Boolean = true
) : ProfileConfiguration

/** Профиль пользователя личного кабинета: без места работы и мотивации. */
@Parcelize
class SabyMyConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = null,
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = null,
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = SocialNetworksConfiguration,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = MyProfileAboutMeConfiguration(),
    override val motivationIsAvailable: Boolean = false
) : ProfileConfiguration

/** Профиль клиента компании: учётные данные и контакты. */
@Parcelize
class SabyGetConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = null,
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = null,
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = null,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = null,
    override val motivationIsAvailable: Boolean = false
) : ProfileConfiguration

/** Профиль облегчённого приложения: только учётные данные. */
@Parcelize
class SabyLiteConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = null,
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = null,
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = null,
    override val contactsConfiguration: ContactsConfiguration? = null,
    override val aboutMeConfiguration: AboutMeConfiguration? = null,
    override val motivationIsAvailable: Boolean = false
) : ProfileConfiguration

/** Профиль приложения документов: учётные данные, место работы и контакты. */
@Parcelize
class SabyDocsConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = WorkInfoConfiguration(),
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = null,
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = null,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = null,
    override val motivationIsAvailable: Boolean = false
) : ProfileConfiguration

/** Профиль приложения для клиентов: учётные данные, контакты и «О себе». */
@Parcelize
class SabyClientsConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = null,
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = null,
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = null,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = MyProfileAboutMeConfiguration(),
    override val motivationIsAvailable: Boolean = false
) : ProfileConfiguration

/** Профиль оператора CRM: учётные данные, место работы, контакты и кнопки связи. */
@Parcelize
class CRMConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = WorkInfoConfiguration(),
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = MyProfileFabButtonsConfiguration(),
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = null,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = null,
    override val motivationIsAvailable: Boolean = false
) : ProfileConfiguration
