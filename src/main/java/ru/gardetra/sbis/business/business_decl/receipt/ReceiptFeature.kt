package ru.gardetra.sbis.business.business_decl.receipt

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран чека для других модулей.
 */
interface ReceiptFeature : Feature {

    /** Фрагмент экрана, показывающий чек [data]. */
    fun createReceiptFragment(data: ReceiptData): Fragment
}
