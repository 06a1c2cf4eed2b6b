package ru.gardetra.sbis.business.receipt.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.ReceiptPlugin
import ru.gardetra.sbis.business.receipt.domain.ReceiptItemsBuilder
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment

/**
 * Реализация [ReceiptFeature]: экран чека модуля. Нажатие на позицию открывает её номенклатуру
 * через зависимость модуля и сообщает в поток событий позиций идентификатор экрана.
 */
internal class ReceiptFeatureImpl : ReceiptFeature {

    override fun createReceiptFragment(data: ReceiptData): Fragment {
        val component = ReceiptPlugin.getSingletonComponent()
        val screenId = UUID.randomUUID()
        val builder = ReceiptItemsBuilder { purchase ->
            component.getReceiptProductFlow().tryEmit(screenId)
            component.getReceiptDependency().openNomenclature(purchase.nomenclatureUuid)
        }
        return ReceiptFragment.newInstance(data, builder, component.getForceRefreshActionHolder())
    }
}
