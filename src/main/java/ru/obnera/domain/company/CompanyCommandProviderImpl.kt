/*
 * Answers the sale-point query by translating the app's filter into the platform controller's
 * filter type, asking the controller for pickup points and mapping each point back into the app's
 * SalePointInfo. The controller comes from a supplier function, by default CurrentOrder::instance,
 * which is called again on every request; another supplier can be passed to the constructor.
 */
package ru.obnera.domain.company

import ru.evlaria.clients.common.generated.CurrentOrder
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.evlaria.clients.common.generated.Coordinates as ControllerCoordinates
import ru.evlaria.clients.common.generated.SalePointFilter as ControllerSalePointFilter

/**
 * Команды компаний над контроллером заказа платформы.
 */
internal class CompanyCommandProviderImpl(
    private val controller: () -> CurrentOrder = CurrentOrder::instance
) : CompanyCommandProvider {

    override fun getSalePoints(filter: SalePointFilter): List<SalePointInfo> {
        // Missing coordinates stay null instead of becoming a zero point.
        val controllerFilter = ControllerSalePointFilter(
            filter.companyUuid,
            filter.coordinates?.let { ControllerCoordinates(it.latitude, it.longitude) }
        )
        return controller().getPickupPoints(controllerFilter).map { point ->
            SalePointInfo(
                id = point.id,
                name = point.name,
                address = point.address,
                coordinates = point.coordinates?.let { Coordinates(it.latitude, it.longitude) }
            )
        }
    }
}
