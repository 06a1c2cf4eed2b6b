/*
 * Holds the profile-card settings for the courier case, which ProfileConfigurationType.Courier
 * builds with no arguments. Every block configuration defaults to a new non-null instance, and
 * motivation defaults to enabled, so a caller that passes nothing gets all blocks switched on.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileAboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

@Parcelize
internal class CourierConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? = WorkInfoConfiguration(),
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = MyProfileFabButtonsConfiguration(),
    override val socialNetworkConfiguration: SocialNetworksConfiguration? = SocialNetworksConfiguration,
    override val contactsConfiguration: ContactsConfiguration? = ContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = MyProfileAboutMeConfiguration(),
    override val motivationIsAvailable: Boolean = true
) : ProfileConfiguration
