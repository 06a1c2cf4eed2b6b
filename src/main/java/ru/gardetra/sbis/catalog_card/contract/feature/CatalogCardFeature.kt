package ru.gardetra.sbis.catalog_card.contract.feature

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича карточки номенклатуры.
 */
interface CatalogCardFeature : Feature {

    /**
     * Экран карточки номенклатуры [nomIdentifier] (null - новая номенклатура в папке [parentUUID]).
     */
    fun getNomenclatureFragment(
        nomIdentifier: NomenclatureIdentifier?,
        parentUUID: UUID? = null,
        prefilledFields: PrefilledFields? = null,
        editModeActive: Boolean = false,
        displayReports: Boolean = false
    ): Fragment

    /**
     * Поля новой номенклатуры, известные заранее (например, отсканированный штрихкод).
     */
    @Parcelize
    data class PrefilledFields(val name: String? = null, val barcode: String? = null) : Parcelable
}
