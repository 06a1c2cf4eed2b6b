/*
 * Maps each named case to the profile-card configuration it uses and to whether it uses the new
 * motivation flow. Each object creates its configuration once, on first access, and every caller
 * then shares that instance. CustomConfiguration lets a caller supply any configuration instead.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.CRMConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.CommunicatorConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.SabyClientsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.SabyDocsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.SabyGetConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.SabyLiteConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.SabyMyConfiguration

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch. Adding a case makes
 * every such when fail to compile until it is updated.
 */
sealed interface ProfileConfigurationType {
    val profileConfiguration: ProfileConfiguration
    /**
     * Defaults to false; among these cases only Communicator overrides it to true.
     */
    val useNewMotivation: Boolean get() = false

    object Communicator : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = CommunicatorConfiguration()
        override val useNewMotivation: Boolean = true
    }

    object Courier : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = CourierConfiguration()
    }

    object SabyMy : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = SabyMyConfiguration()
    }

    object SabyGet : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = SabyGetConfiguration()
    }

    object SabyLite : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = SabyLiteConfiguration()
    }

    object SabyDocs : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = SabyDocsConfiguration()
    }

    object SabyClients : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = SabyClientsConfiguration()
    }

    /**
     * Uses the same no-argument SabyMyConfiguration constructor as SabyMy, but holds its own
     * instance, so the two profileConfiguration objects are distinct.
     */
    object SabyBrand : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = SabyMyConfiguration()
    }

    object CRM : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = CRMConfiguration()
    }

    /**
     * Exposes the supplied configuration as-is through both properties and keeps useNewMotivation
     * false. As a plain class, each instance compares by identity.
     */
    class CustomConfiguration(val configuration: ProfileConfiguration) : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = configuration
    }
}
