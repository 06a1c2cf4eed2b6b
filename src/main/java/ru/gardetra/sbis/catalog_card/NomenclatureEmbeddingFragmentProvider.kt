package ru.gardetra.sbis.catalog_card

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Встраиваемые в карточку номенклатуры экраны других модулей (отчеты).
 */
fun interface NomenclatureEmbeddingFragmentProvider {

    /** Экран отчетов по номенклатуре [nomenclatureUuid], null - отчетов нет. */
    fun getReportsFragment(nomenclatureUuid: UUID): Fragment?
}
