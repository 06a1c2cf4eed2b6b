package ru.gardetra.sbis.catalog_screens.presentation.codes.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Контракт экрана кодов номенклатуры.
 */
interface NomCodesContract {

    /**
     * ViewModel экрана кодов.
     */
    interface ViewModel {
        /** Название номенклатуры для заголовка. */
        val nomenclatureName: String?

        /** Можно ли менять коды. */
        val changeMode: Boolean

        /** Текущие коды. */
        val codes: LiveData<List<PartyAndCode>>

        /** Сообщение об ошибке ввода, null - ошибки нет. */
        val error: LiveData<String?>

        /** Введен или отсканирован код [code]. */
        fun onAddCode(code: String)

        /** Удалить код [code]. */
        fun onRemoveCode(code: PartyAndCode)

        /** Сохранить коды: изменения уходят событием [ru.gardetra.sbis.catalog_common.events.OnChangedCodes]. */
        fun onSave()
    }
}
