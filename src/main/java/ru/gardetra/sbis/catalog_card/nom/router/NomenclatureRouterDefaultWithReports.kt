package ru.gardetra.sbis.catalog_card.nom.router

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Роутер карточки с разделом отчетов: стандартная навигация и экран отчетов из [fragmentEmbeddingProvider].
 */
class NomenclatureRouterDefaultWithReports(
    fragment: Fragment,
    nomenclatureCardDependentFragments: NomenclatureCardDependentFragments,
    private val fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider,
    fragmentOnMovedSecondPlan: FragmentOnMovedSecondPlan,
    private val scrollHelper: ScrollHelper,
    private val viewModel: NomenclatureContract.ViewModel
) : NomenclatureRouter by NomenclatureRouterDefault(fragment, nomenclatureCardDependentFragments, fragmentOnMovedSecondPlan) {

    /**
     * Показать отчеты по загруженной номенклатуре. false - номенклатура не загружена или отчетов нет.
     */
    fun showReports(): Boolean {
        val uuid = viewModel.nomenclature.get()?.uuid ?: return false
        val reports = fragmentEmbeddingProvider.getReportsFragment(uuid) ?: return false
        // Отчеты открываются с начала списка.
        scrollHelper.resetState()
        showRightFragment(reports)
        return true
    }
}
