package ru.gardetra.sbis.sale_point_selection

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.sale_point_list.SalePointListPlugin

@RunWith(RobolectricTestRunner::class)
class SalePointGraphsTest {

    @Test
    fun graphsFollowTheCompanyCommands() {
        // Модуль компаний пока не отдаёт своих команд: граф выбора строится без них, графа списка нет.
        assertNull(SalePointSelectionPlugin.component.getDependency().companyCommandProvider)
        assertNull(SalePointListPlugin.component)
    }
}
