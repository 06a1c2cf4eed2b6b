/*
 * Checks that both sale point graphs build: the selection plugin's component gets a company
 * command provider from its dependency, and the list plugin exposes a component.
 */
package ru.gardetra.sbis.sale_point_selection

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.sale_point_list.SalePointListPlugin

@RunWith(RobolectricTestRunner::class)
class SalePointGraphsTest {

    @Test
    fun graphsGetTheCompanyCommands() {
        // Модуль компаний отдаёт свои команды: оба графа строятся над ними.
        assertNotNull(SalePointSelectionPlugin.component.getDependency().companyCommandProvider)
        assertNotNull(SalePointListPlugin.component)
    }
}
