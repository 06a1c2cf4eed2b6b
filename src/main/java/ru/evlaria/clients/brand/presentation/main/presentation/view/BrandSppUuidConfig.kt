/*
 * Holds a fixed two-level lookup of UUID strings, first by CompanyType and then by CloudStandType,
 * each map built lazily on first read. Reading the outer map builds all three per-type maps it
 * refers to.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import java.util.HashMap

import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType

internal object BrandSppUuidConfig {

    /**
     * Covers only RESTAURANT, SALON and SHOP, so get returns null for any other CompanyType, or
     * for a stand other than PROD, FIX, TEST or PRETEST.
     */
    internal val sppUuidCompanyTypeMap: HashMap<CompanyType, HashMap<CloudStandType, String>> by lazy {
        hashMapOf(
            CompanyType.RESTAURANT to restaurantSppUuid,
            CompanyType.SALON to salonSppUuid,
            CompanyType.SHOP to shopSppUuid
        )
    }

    /**
     * Unlike the other two per-type maps, this one is internal, so it can be read directly without
     * going through the outer map.
     */
    internal val restaurantSppUuid: HashMap<CloudStandType, String> by lazy {
        hashMapOf<CloudStandType, String>(
            CloudStandType.PROD to "ef545f30-956e-11ed-a3be-0497042e3283",
            CloudStandType.FIX to "e6c4aae0-5a0b-11ea-b1ef-03db77732283",
            CloudStandType.TEST to "a1a83c90-5a0b-11ea-b39f-041aa51e2283",
            CloudStandType.PRETEST to "d6fac800-8724-11e5-a141-030e9d292283"
        )
    }

    /**
     * PROD holds the same string in all three maps, so only the other stands differ by company
     * type.
     */
    private val salonSppUuid: HashMap<CloudStandType, String> by lazy {
        hashMapOf<CloudStandType, String>(
            CloudStandType.PROD to "ef545f30-956e-11ed-a3be-0497042e3283",
            CloudStandType.FIX to "ccf94380-f278-11e0-bf9c-00ae33fc2283",
            CloudStandType.TEST to "b57e4800-cd2d-11e1-9153-020ad3ab2283",
            CloudStandType.PRETEST to "ff4b5970-53e4-11eb-926c-03ee5c162283"
        )
    }

    private val shopSppUuid: HashMap<CloudStandType, String> by lazy {
        hashMapOf<CloudStandType, String>(
            CloudStandType.PROD to "ef545f30-956e-11ed-a3be-0497042e3283",
            CloudStandType.FIX to "9a714800-b35e-11d4-9170-0424530d2283",
            CloudStandType.TEST to "9a714800-b35e-11d4-9fef-044fb44a2283",
            CloudStandType.PRETEST to "e25d5900-f124-11e0-91cf-006337182283"
        )
    }
}
