package ru.evlaria.clients.brand.presentation.main.presentation.view

import java.util.HashMap
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType

/**
 * Компании, на которых проверяется приложение бренда: по стенду и типу компании — пары (UUID СПП, название).
 */
internal object BrandTestCompanyConfig {

    internal val standToCompanyMap: HashMap<CloudStandType, HashMap<CompanyType, List<Pair<String, String>>>> by lazy {
        CloudStandType.values().associateWithTo(HashMap()) { stand ->
            BrandSppUuidConfig.sppUuidCompanyTypeMap.mapValuesTo(HashMap()) { (type, uuids) ->
                listOfNotNull(uuids[stand]?.let { it to "${type.name} ${stand.name}" })
            }
        }
    }
}
