package ru.gardetra.sbis.catalog_card.nom.contract

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор номенклатуры, открываемой в карточке.
 *
 * @property uuid идентификатор номенклатуры, null - новая номенклатура.
 */
@Parcelize
data class NomenclatureIdentifier(val uuid: UUID?) : Parcelable
