/*
 * Converts between the generated controller catalog models and the app-side catalog data classes,
 * in both directions, as a stateless object. On the read side, `convert` and `convertNomenclature`
 * turn one controller `Model` into a list item or a full nomenclature card, and
 * `convertEventParams` and `convertListResultMetadata` turn sync event metadata into refresh
 * events and list sync state. On the write side, `convertFilter` builds a controller `Filter`,
 * `fillCodes` writes edited codes back onto a `Model`, and the flag extensions set or clear bits
 * in the flags value. Barcode types on `PartyAndCode` cross the boundary as ordinals of
 * `BarCodeType`, so both barcode converters rely on that enum's declaration order.
 */
package ru.gardetra.sbis.catalog_common.data.items

import ru.gardetra.sbis.catalog.generated.Attribute
import ru.gardetra.sbis.catalog.generated.AttributesType
import ru.gardetra.sbis.catalog.generated.BarCodeType
import ru.gardetra.sbis.catalog.generated.DeleteResult
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.ExtAttributes
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.PartyAndCode
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureLocalStatus
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.model.generated.SyncEventType
import ru.gardetra.sbis.model.generated.SyncFolderStatus
import ru.gardetra.sbis.model.generated.SyncState

object CatalogMapper {

    /**
     * Builds a list row from a controller model and throws if `id` is null. Only the first pack
     * and the first image are consulted, so rows show the first pack's unit and the first image's
     * URL. `originalId` is passed in two positions.
     */
    fun convert(m: Model): CatalogItemData {
        // Extra attributes are converted once, and both `executionTime` and `outputWeight` are
        // read from the same result. Both stay null when the model has no extra attributes.
        val props = m.extAttributesList?.let(::convertAddProps)
        return CatalogItemData(
                m.id!!,
                m.originalId,
                m.parent,
                m.name,
                m.isFolder,
                m.balance,
                m.packsList?.getOrNull(0)?.base?.let {
                    // The localized abbreviation is preferred and the original one is the
                    // fallback. A missing first pack or base gives null.
                    it.abbrLoc ?: it.abbr
                },
                m.price,
                m.cost,
                m.imagesList?.let(::convertImages)?.firstOrNull()?.fullUrl,
                m.packsList?.getOrNull(0)?.base?.code,
                m.egaisInfo?.capacity,
                m.egaisInfo?.volume,
                m.vatRate,
                m.nomCode,
                m.article,
                m.nomType?.let(NomenclatureTypeMapper::toNomTypeData),
                m.mpGroup?.toUI(),
                props?.executionTime,
                props?.outputWeight,
                m.originalId,
                null,
                m.isDeleted,
                mpType = m.mpType?.toUI(),
                hasChilds = m.hasChilds
        )
    }

    /**
     * Builds the full card and throws if `id` is null. A missing name becomes "", missing packs
     * become an empty list, null breadcrumb names become "", and a null flags value reads as false
     * for both the ENVD and excisable flags.
     */
    fun convertNomenclature(model: Model): Nomenclature {
        return Nomenclature(
                model.id!!,
                model.originalId,
                model.parent,
                model.name ?: "",
                model.shortName,
                model.balance,
                model.desc,
                model.attributesList?.map { convertAttribute(it) },
                model.nomCode,
                model.codesList?.map {
                    // The controller code's `type` is an ordinal, so it goes through the private
                    // Int overload. A null or out-of-range ordinal gives a null barcode type
                    // rather than failing.
                    ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode(
                            it.code,
                            convertBarcodeType(it.type),
                            it.id,
                            it.packing,
                            it.pack?.let { packsModel -> convertPacks(packsModel) },
                            it.partyCode,
                            it.order
                    )
                },
                model.article,
                model.price,
                model.cost,
                model.costSum,
                model.capacity,
                model.alcoVolume,
                model.egaisInfo?.let {
                    // Alcohol info exists only when the model carries `egaisInfo`, otherwise it is
                    // null.
                    ru.gardetra.sbis.catalog_common.data.AlcoInfo(
                            it.egais,
                            it.prodCode,
                            it.capacity,
                            it.volume,
                            it.prodIsMarked,
                            it.prodName,
                            it.isMarkedBeer
                    )
                },
                model.retail,
                model.wholesale,
                model.vat?.let { vat ->
                    model.vatText?.let { vatText ->
                        model.vatRate?.let { vatRate ->
                            NomenclatureVatRate(vat.toInt(), vatText, vatRate)
                        }
                    }
                },
                model.packsList?.let { convertPacksList(it) } ?: emptyList(),
                model.nomType?.let { NomenclatureTypeMapper.toData(it) },
                model.mpGroup?.toUI(),
                model.mpType?.toUI(),
                model.extAttributesList?.let(::convertAddProps),
                matchLocalStatus(model.localStatus),
                model.prodVolume,
                model.prodInfoCookingTime,
                model.prodInfoDescription,
                (model.breadCrumbs ?: emptyList()).map { it.name ?: "" },
                model.isDeleted,
                model.flags?.convertToEnvdFlag() ?: false,
                model.flags?.convertToExcisableProductsFlag() ?: false,
                model.imagesList?.let(::convertImages),
                model.nomCategoryId,
                model.markingInfo?.isMarkingRequired,
                model.displayUnit?.let { convertPacks(it) }
        )
    }

    /**
     * Field-for-field copy of the controller check result into the app class, in the same order.
     */
    fun convertCheckCodeResult(controllerCodeResult: ru.gardetra.sbis.catalog.generated.CheckCodeResult): CheckCodeResult {
        return CheckCodeResult(
                controllerCodeResult.codeExists,
                controllerCodeResult.articleExists,
                controllerCodeResult.nomCodeExists,
                controllerCodeResult.nomName,
                controllerCodeResult.code
        )
    }

    /**
     * Branches are tested top to bottom, so the event-type checks win over the error check. For
     * example, an ET_REFRESH event that also carries an error still becomes RefreshHierarchy, not
     * Error.
     */
    fun convertEventParams(
            param: EventMetadataModel
    ): CatalogListDataSource.DataRefreshEvent = when {
        // The first argument is true when `taskResultIds` is null or empty. For example, an empty
        // list with hint parent ids [5, 7] gives RefreshHierarchy(true, {5, 7}), and with no hint
        // the set is null.
        param.data.type == SyncEventType.ET_REFRESH -> CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(
                param.data.taskResultIds.isNullOrEmpty(),
                param.hint?.parentIds?.toSet()
        )
        param.data.type == SyncEventType.ET_DEPENDENT_REFRESH -> CatalogListDataSource.DataRefreshEvent.DependRefresh
        // Refreshes only the stopped folder and throws if `folderState` is null.
        param.data.type == SyncEventType.ET_FOLDER_STOP -> CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(
                true,
                setOf(param.data.folderState!!.folderId)
        )
        param.data.type == SyncEventType.ET_REFRESH_DELETE -> CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(true, null)
        // Reached only for the other event types. The first constructor argument is always 0, and
        // the messages and code come from the event error.
        param.data.error != null -> CatalogListDataSource.DataRefreshEvent.Error(
                BaseException(
                        0,
                        param.data.error!!.sysMsg,
                        param.data.error!!.userMsg,
                        param.data.error!!.code
                )
        )
        // Refresh(false, taskId as text, hasResult). The third argument is true only when
        // `taskResult` is non-empty.
        param.data.task?.taskId != null -> CatalogListDataSource.DataRefreshEvent.Refresh(
                false,
                param.data.task?.taskId?.toString(),
                !param.data.taskResult.isNullOrEmpty()
        )
        else -> {
            // ET_STOPPED maps to Refresh(true) only when there is no error and no task id. Every
            // other remaining case is Unknown.
            if (param.data.type == SyncEventType.ET_STOPPED) {
                CatalogListDataSource.DataRefreshEvent.Refresh(true)
            } else {
                CatalogListDataSource.DataRefreshEvent.Unknown
            }
        }
    }

    /**
     * Field-for-field copy into the service's delete result.
     */
    fun convertDeleteResult(m: DeleteResult) =
            CatalogDataService.DeleteResult(
                    m.result,
                    m.usedMsg,
                    m.notDelMsg
            )

    /**
     * Copies the app filter into the controller filter and its `base` section. Some settings
     * ignore the input: rights checking is always off, and balance and nomenclature type are
     * always requested.
     */
    fun convertFilter(m: CatalogFilter) =
            Filter().apply {
                base.byId = m.byId
                base.byOriginalId = m.byOriginalId
                base.byParent = m.byParent
                base.parentUuid = m.parentUuid
                base.parentId = m.parentId
                base.withRights = false

                byBarCode = m.byBarCode

                byWarehouseId = m.byWarehouseId
                withBalanceFor = m.withBalanceFor
                withBalanceForOrg = m.withBalanceForOrg

                base.byText = m.byText
                base.offset = m.offset
                base.count = m.count
                // A missing sort becomes a default-constructed SortMode rather than null.
                base.sort = m.sort?.toController() ?: SortMode()
                base.foldersOrLeafs = m.foldersOrLeafs
                base.calcTotal = m.calcTotal
                base.withFolders = m.withFolders
                // Excluded folder ids are sent as the base `withoutUuidList`.
                base.withoutUuidList = m.excludedFoldersList
                base.calcHasChilds = m.calcHasChilds

                withBalance = true
                withNomType = true
                withPrice = m.withPrice

                // Only the unit codes are sent. A null list stays null instead of becoming empty,
                // and the same holds for the category, accounting and sub-accounting lists below.
                byMeasureUnitList = m.byMeasureUnitList
                        ?.map { it.code }
                        ?.asArrayList()

                byCategories = m.byCategories
                        ?.map { matchCategoryType(it) }
                        ?.asArrayList()
                byAccounting = m.byAccounting
                        ?.map { matchAccountingType(it) }
                        ?.asArrayList()
                bySubAccounting = m.bySubAccounting
                        ?.map { matchSubAccounting(it) }
                        ?.asArrayList()

                byDraftBeer = m.byDraftBeer
            }

    /**
     * Completion uses the folder status when present, which is true only for FS_DONE. Otherwise it
     * falls back to whether the first state is SS_COMPLETE. A null `m` gives (null, false).
     */
    fun convertListResultMetadata(m: EventMetadataModel?) = ListResultWrapper.SyncState(
            m?.data?.task?.taskId?.toString(),
            m?.data?.folderState?.folderStatus?.let { it == SyncFolderStatus.FS_DONE }
                    ?: (m?.data?.firstState?.state == SyncState.SS_COMPLETE)
    )

    /**
     * Mutates and returns the same Model instance. `nomCode` changes only when a custom code is
     * given, while `article` is always overwritten, even with null. `codesList` is replaced by a
     * new list with every code rebuilt.
     */
    fun fillCodes(m: Model, codesModel: CodesModel): Model {
        return m.apply {
            codesModel.customNomenclature?.let { nomCode = it }
            article = codesModel.article
            codesList = codesModel.codesList.mapTo(ArrayList()) {
                PartyAndCode().apply {
                    code = it.code
                    // Stored as a `BarCodeType` ordinal, and null when the app code has no type.
                    type = it.type?.let(::convertToControllerBarcodeType)
                    id = it.id
                    packing = it.packing
                    // Uses the Packs-to-PacksModel overload, which throws if the pack's base is
                    // null.
                    pack = it.pack?.let(CatalogMapper::convertPacks)
                    partyCode = it.partyCode
                    order = it.order
                }
            }
        }
    }

    /**
     * One-to-one enum mapping with no else branch, so adding a `BarCodeType` constant breaks
     * compilation until it is mapped here. SHRT maps to SHORT.
     */
    fun convertBarcodeType(type: BarCodeType): BarcodeType = when (type) {
        BarCodeType.USER -> BarcodeType.USER
        BarCodeType.EAN8 -> BarcodeType.EAN8
        BarCodeType.EAN13 -> BarcodeType.EAN13
        BarCodeType.UPS -> BarcodeType.UPS
        BarCodeType.EGAIS -> BarcodeType.EGAIS
        BarCodeType.SHRT -> BarcodeType.SHORT
        BarCodeType.EAN13_2 -> BarcodeType.EAN13_2
        BarCodeType.EAN13_5 -> BarcodeType.EAN13_5
        BarCodeType.GTIN -> BarcodeType.GTIN
        BarCodeType.TRU -> BarcodeType.TRU
        BarCodeType.MAX_ONLINE_VALUE -> BarcodeType.MAX_ONLINE_VALUE
        BarCodeType.INVALID -> BarcodeType.INVALID
    }

    /**
     * Controller barcode types are transferred as an ordinal of [BarCodeType].
     */
    private fun convertBarcodeType(type: Int?): BarcodeType? {
        // `getOrNull` turns a negative or too-large ordinal into null. For example, an ordinal
        // equal to `values().size` gives null instead of throwing.
        return type
                ?.let { BarCodeType.values().getOrNull(it) }
                ?.let { convertBarcodeType(it) }
    }

    /**
     * Maps original and localized names and abbreviations onto the controller pack's fields, in
     * constructor order.
     */
    private fun convertPack(m: Packs.Pack): PackModel {
        return PackModel(
                m.originalName,
                m.localizedName,
                m.qty,
                m.originalAbbr,
                m.localizedAbbr,
                m.code,
                m.id,
                m.denominator
        )
    }

    /**
     * Keeps the input order, so index 0 remains the pack that `convert` reads.
     */
    private fun convertPacksList(mList: List<PacksModel>): ArrayList<Packs> {
        return ArrayList<Packs>().apply {
            mList.forEach {
                add(convertPacks(it))
            }
        }
    }

    /**
     * Packs takes (base, pack, qty, id, isBase), while the reverse converter below passes qty,
     * isBase and id in that order to PacksModel. Keep both in line with their constructors.
     */
    fun convertPacks(m: PacksModel): Packs {
        return Packs(
                convertPack(m.base),
                m.pack?.let(::convertPack),
                m.qty,
                m.id,
                m.isBase
        )
    }

    /**
     * Converts each app pack in order. Any entry with a null base makes the whole call throw.
     */
    fun convertPacksModelList(mList: List<Packs>): ArrayList<PacksModel> {
        return ArrayList<PacksModel>().apply {
            mList.forEach {
                add(convertPacks(it))
            }
        }
    }

    /**
     * `base!!` throws when the app pack has no base unit.
     */
    fun convertPacks(m: Packs): PacksModel {
        return PacksModel(
                convertPack(m.base!!),
                m.pack?.let(::convertPack),
                m.qty,
                m.isBase,
                m.id
        )
    }

    /**
     * Maps controller pack fields back to original and localized names and abbreviations.
     */
    private fun convertPack(m: PackModel): Packs.Pack {
        return Packs.Pack(
                m.name,
                m.nameLoc,
                m.qty,
                m.abbr,
                m.abbrLoc,
                m.code,
                m.id,
                m.denominator
        )
    }

    /**
     * Keeps the order, so `convert` takes the first image as the row picture.
     */
    private fun convertImages(imagesList: List<ImageInfo>): List<ru.gardetra.sbis.catalog_common.data.ImageInfo> {
        return imagesList.map {
            ru.gardetra.sbis.catalog_common.data.ImageInfo(
                    it.imageId,
                    it.isDeletable,
                    it.fullUrl,
                    it.title
            )
        }
    }

    /**
     * Returns the ordinal of the matching [BarCodeType] or null if there is none.
     */
    private fun convertToControllerBarcodeType(type: BarcodeType): Int? {
        // The app type is first mapped to its controller constant, then that constant's position
        // in `values()` is returned as the ordinal. This is the inverse of the Int overload of
        // `convertBarcodeType`.
        return BarCodeType.values()
            .indexOf(
                when (type) {
                    BarcodeType.USER -> BarCodeType.USER
                    BarcodeType.EAN8 -> BarCodeType.EAN8
                    BarcodeType.EAN13 -> BarCodeType.EAN13
                    BarcodeType.UPS -> BarCodeType.UPS
                    BarcodeType.EGAIS -> BarCodeType.EGAIS
                    BarcodeType.SHORT -> BarCodeType.SHRT
                    BarcodeType.EAN13_2 -> BarCodeType.EAN13_2
                    BarcodeType.EAN13_5 -> BarCodeType.EAN13_5
                    BarcodeType.GTIN -> BarCodeType.GTIN
                    BarcodeType.TRU -> BarCodeType.TRU
                    BarcodeType.MAX_ONLINE_VALUE -> BarCodeType.MAX_ONLINE_VALUE
                    BarcodeType.INVALID -> BarCodeType.INVALID
                }
            )
            .takeUnless { it == -1 }
    }

    /**
     * A null status, or any value not listed, is treated as LS_SYNCHRONIZED.
     */
    private fun matchLocalStatus(localStatus: LocalStatus?): NomenclatureLocalStatus = when (localStatus) {
        LocalStatus.LS_CREATED -> NomenclatureLocalStatus.LS_CREATED
        LocalStatus.LS_SYNCHRONIZED -> NomenclatureLocalStatus.LS_SYNCHRONIZED
        LocalStatus.LS_MODIFIED -> NomenclatureLocalStatus.LS_MODIFIED
        LocalStatus.LS_DELETED -> NomenclatureLocalStatus.LS_DELETED
        LocalStatus.LS_MARKED_FOR_PULL -> NomenclatureLocalStatus.LS_MARKED_FOR_PULL
        LocalStatus.LS_MARKED_FOR_PUSH -> NomenclatureLocalStatus.LS_MARKED_FOR_PUSH
        LocalStatus.LS_PUSH_ERROR -> NomenclatureLocalStatus.LS_PUSH_ERROR
        LocalStatus.LS_PULL_ERROR -> NomenclatureLocalStatus.LS_PULL_ERROR
        LocalStatus.LS_INVALID -> NomenclatureLocalStatus.LS_INVALID
        else -> NomenclatureLocalStatus.LS_SYNCHRONIZED
    }

    private fun convertAttribute(attr: Attribute): ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes {
        // The payload is chosen by attribute type, and the value is null when the matching field
        // is missing. AT_EMPTY is treated as text, and AT_ATTRIBUTES_NUMBER always yields no
        // value.
        val value = when (attr.type) {
            AttributesType.AT_EMPTY, AttributesType.AT_TEXT -> attr.value?.let(ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue::Text)
            AttributesType.AT_RICH_TEXT -> attr.value?.let(ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue::RichText)
            // Groups recurse, so nested groups are converted to any depth.
            AttributesType.AT_GROUP -> attr.groupValues?.map { convertAttribute(it) }?.let(ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue::Group)
            AttributesType.AT_BOOL -> attr.boolValue?.let(ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue::Logical)
            // Float values become formatted text through `TextFormatUtils.formatDigits`.
            AttributesType.AT_FLOAT -> attr.floatValue?.let { TextFormatUtils.formatDigits(it) }?.let(ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue::Number)
            // List values are joined with the default ", " separator. For example, ["a", "b"]
            // becomes "a, b".
            AttributesType.AT_LIST -> attr.listValues?.joinToString()?.let(ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue::ListText)
            AttributesType.AT_ATTRIBUTES_NUMBER -> null
        }

        // The label is kept even when the value is null.
        return ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes(attr.label, value)
    }

    /**
     * Извлекает значения специальных доп. полей номенклатуры.
     * @param[props] Допю поля номенклауры.
     * @return [NomenclatureAddProps]
     */
    private fun convertAddProps(props: ExtAttributes): NomenclatureAddProps {
        // `calorific` holds the entry whose code is "calorie", and if several match, the last one
        // wins. Every entry, including that one, is also added to `calorificList`. With no
        // entries, the result is null plus an empty list.
        var calorific: NomenclatureAddProps.Calorific? = null
        val calorificList: MutableList<NomenclatureAddProps.Calorific> = mutableListOf()
        props.colorific?.forEach {
            if (it.code == "calorie") {
                calorific = convertAddPropCalorific(it)
            }
            calorificList.add(convertAddPropCalorific(it))
        }
        return NomenclatureAddProps(
                calorific = calorific,
                calorificList = calorificList,
                executionTime = props.executionTime?.value,
                outputWeight = props.outputWeight?.value,
                countryName = props.countryName?.value
        )
    }

    /**
     * Конвертит поле каллорийности.
     */
    private fun convertAddPropCalorific(attr: Attribute): NomenclatureAddProps.Calorific =
            NomenclatureAddProps.Calorific(attr.label, attr.floatValue, attr.code)

    /**проверка на наличие фалга ЕНВД в значение эклиуса*/
    private fun Long.convertToEnvdFlag(): Boolean {
        // Bit test: 64 is bit 6. For example, flags 320 (256 + 64) gives true here and in the
        // excisable check.
        return (this and ENVD_MASK) != 0L
    }

    /**проверка на наличие фалга подакцизных товаров в значение эклиуса*/
    private fun Long.convertToExcisableProductsFlag(): Boolean {
        return (this and EXCISABLE_PRODUCTS_MASK) != 0L
    }

    /**наложение фалга ЕНВД на значение эклиуса*/
    fun Long?.applyEnvdFlag(envdFlag: Boolean): Long? {
        return when {
            // Setting ORs in the mask, and a null value becomes the mask alone. Clearing XORs only
            // when the bit is set, so XOR acts as a clear. For example, 64 with false gives 0, 0
            // with false stays 0, and null with false stays null.
            envdFlag -> this?.or(ENVD_MASK) ?: ENVD_MASK
            this != null && this.convertToEnvdFlag() -> this.xor(ENVD_MASK)
            else -> this
        }
    }

    /**наложение фалга подакцизных товаров на значение эклиуса*/
    fun Long?.applyExcisableProductsFlag(excisableProductsFlag: Boolean): Long? {
        return when {
            // Same pattern for the excisable bit. For example, 320 with false gives 64, and null
            // with true gives 256.
            excisableProductsFlag -> this?.or(EXCISABLE_PRODUCTS_MASK) ?: EXCISABLE_PRODUCTS_MASK
            this != null && this.convertToExcisableProductsFlag() -> this.xor(EXCISABLE_PRODUCTS_MASK)
            else -> this
        }
    }

    /**
     * Single-bit masks at bits 6 and 8, so the two flags never overlap in the flags value.
     */
    const val ENVD_MASK = 64L
    const val EXCISABLE_PRODUCTS_MASK = 256L
}
