package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.design.container.SbisContainer

/**
 * Экран для выбора ставки НДС
 *
 */
interface VatRateModuleContract {

    /**
     * Фабричный метод для создания объекта Fragment
     *
     * @param state модель, описывающая виду диалога для выбора ставки НДС
     * @param onChange код, выполняемый после нажатия кнопки "Применить"
     */
    fun createVatRateChoiceDialog(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String = "ru.gardetra.sbis.catalog_screens.presentation.vat_rate",
        state: VatRateState = VatRateState(),
        onChange: ((state: VatRateState) -> Unit)
    ): DialogFragment

    /**
     * Фабричный метод для создания объекта SbisContainer
     *
     * @param state модель, описывающая виду диалога для выбора ставки НДС
     * @param onChange код, выполняемый после нажатия кнопки "Применить"
     */
    fun createVatRateChoiceDialogRetail(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String = "ru.gardetra.sbis.catalog_screens.presentation.vat_rate",
        state: VatRateState = VatRateState(),
        onChange: ((state: VatRateState) -> Unit)
    ): SbisContainer

    /**
     * Модель, описывающая виду диалога для выбора ставки НДС
     */
    @Parcelize
    data class VatRateState(
        val vatRate: NomenclatureVatRate? = null,
        val envd : Boolean? = null,
        val excisableProducts: Boolean? = null,
        val isExcisableReadOnly: Boolean = false,
        val isExcisableProductsVisible: Boolean = false
    ) : Parcelable
}
