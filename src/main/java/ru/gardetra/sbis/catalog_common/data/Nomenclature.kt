/*
 * Holds one catalog item as a parcelable value: identity, names, prices and cost, volumes, packs,
 * type, marking data and local record status. Its helper methods derive flags and a unit label
 * from those fields without changing anything.
 */
package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Parcelize generates parceling from the primary constructor, so every constructor property type
 * must itself be parcelable or supported by Parcelize. currencySign is the only property with a
 * default, so callers may omit it.
 */
@Parcelize
data class Nomenclature(
    val uuid: UUID,

    val id: Long?,
    val parent: UUID?,
    val name: String,
    val shortName: String?,
    val balance: Double?,

    val description: String?,
    val info: List<NomenclatureAttributes>?,
    val customNomenclature: String?,

    val codesList: List<PartyAndCode>?,

    val article: String?,

    /** Цена */
    val price: Double?,

    /** Себестоимость */
    val cost: Double?,

    /** Сумма себестоимости */
    val costSum: Double?,

    /** Объем */
    val capacity: Double?,

    /** Объем для алкогольной продукции */
    val alcoVolume: Double?,

    /** Информация для ЕГАИС */
    val egaisInfo: AlcoInfo?,

    val retail: Double?,

    val wholesale: Double?,

    val vatRate: NomenclatureVatRate?,

    val packsList: List<Packs>,

    val nomType: NomenclatureTypeModel?,

    val markedProductionGroup: MarkedProductionGroup?,

    val markedProductionType: MarkedProductionType?,

    val addProps: NomenclatureAddProps?,

    /** Локальный статус записи; LS_CREATED - запись еще не сохранена в БД */
    val nomenclatureLocalStatus: NomenclatureLocalStatus,

    /** Объем продукции */
    val prodVolume: Double?,

    /** Время приготовления */
    val prodInfoCookingTime: Long?,

    /** Способ приготовления */
    val prodInfoDescription: String?,

    val breadCrumbs: List<String>,

    val isDeleted: Boolean?,

    val envdNotApplicable: Boolean?,

    val excisableProducts: Boolean?,

    val imagesList: List<ImageInfo>?,

    val nomCategoryId: Long?,

    val isMarkingRequirementDisabled: Boolean?,

    val displayUnit: Packs?,

    val currencySign: String = ""
) : Parcelable {

    fun hasCloudId(): Boolean {
        // A null or negative id gives false. For example, id = -1 gives false and id = 0 gives
        // true.
        return id != null && id >= 0
    }

    /** Без типа или вида учета номенклатура считается учитываемой */
    fun isAccounting(): Boolean {
        // When an accounting type is present, only COUNT_AND_SUM yields true, and any other value
        // yields false.
        return nomType?.accaunting?.let { it in arrayOf(AccountingType.COUNT_AND_SUM) } ?: true
    }

    /**
     * Exact, case-sensitive comparison; a null customNomenclature gives false.
     */
    fun isConditional(): Boolean = customNomenclature == "УсловныйТовар"
    fun isNotRecordedInDB(): Boolean = nomenclatureLocalStatus == NomenclatureLocalStatus.LS_CREATED
    /**
     * A null deletion flag alone does not mark the item deleted, but the LS_DELETED local status
     * does.
     */
    fun isDeleted(): Boolean = (isDeleted == true) || (nomenclatureLocalStatus == NomenclatureLocalStatus.LS_DELETED)
    /**
     * Uses the base-unit abbreviation of the first pack; an empty packsList or a null base gives
     * null.
     */
    fun getShortUnitsName(): String? = packsList.getOrNull(0)?.base?.abbr
}
