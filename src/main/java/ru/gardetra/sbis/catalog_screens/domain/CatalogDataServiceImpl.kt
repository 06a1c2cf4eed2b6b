/*
 * Implements catalog data operations over the nomenclature controller, turning controller models
 * into app data with CatalogMapper. Most Rx methods wrap the blocking controller calls in
 * fromCallable or fromAction, so the calls run on subscription. Nomenclature edits (field update,
 * category, images) go through the private update helper. The helper reads the model, changes it
 * in place, saves it and maps the saved result. Permission checks combine the permission checker
 * with the scope checker.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomType
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper.applyEnvdFlag
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper.applyExcisableProductsFlag
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Данные каталога из контроллера номенклатуры: модели контроллера переводятся [CatalogMapper]; вид номенклатуры
 * берётся из контроллера видов [types].
 */
class CatalogDataServiceImpl(
    private val permissionChecker: PermissionChecker,
    private val catalogScopeChecker: CatalogScopeChecker,
    private val controller: NomenclatureController = NomenclatureController.instance(),
    private val types: NomTypeController = NomTypeController.instance()
) : CatalogDataService {

    override fun synchronize(): Boolean = controller.synchronize()

    override fun read(uuid: UUID): Model? = controller.read(uuid)

    override suspend fun createFolder(parentUUID: UUID?): CatalogDataService.CatalogFolder =
        controller.create(parentUUID, isFolder = true).toFolder()

    /**
     * A folder without a uuid gets a random one. If the controller cannot read that uuid, a new
     * folder is created under parentUUID and given the uuid. Parent, name and description are
     * always overwritten, while packs change only when folder.packs is non-null.
     */
    override suspend fun saveFolder(folder: CatalogDataService.CatalogFolder): CatalogDataService.CatalogFolder {
        val uuid = folder.uuid ?: UUID.randomUUID()
        val model = controller.read(uuid) ?: controller.create(folder.parentUUID, isFolder = true).apply { id = uuid }
        model.parent = folder.parentUUID
        model.name = folder.name
        model.desc = folder.desc
        folder.packs?.let { model.packsList = CatalogMapper.convertPacksModelList(listOf(it)) }
        return controller.update(model).toFolder()
    }

    override suspend fun remove(uuid: UUID): CatalogDataService.DeleteResult =
        CatalogMapper.convertDeleteResult(controller.remove(uuid))

    /**
     * Units come from the base of the first pack, abbrLoc first and abbr otherwise. An unreadable
     * uuid gives a result with all three values null.
     */
    override suspend fun getBalance(uuid: UUID, warehouseId: Long?, fromOnline: Boolean): BalanceModel {
        val model = controller.read(uuid)
        return BalanceModel(
            model?.balance,
            model?.packsList?.firstOrNull()?.base?.let { it.abbrLoc ?: it.abbr },
            model?.costSum
        )
    }

    override suspend fun createNomenclature(parentUUID: UUID?): Nomenclature =
        CatalogMapper.convertNomenclature(controller.create(parentUUID, isFolder = false))

    /**
     * A null from the controller read makes the Maybe complete empty instead of failing.
     */
    override fun fetchNomenclatureRx(uuid: UUID, warehouseId: Int?, isRefresh: Boolean): Maybe<Nomenclature> =
        Maybe.fromCallable { controller.read(uuid)?.let(CatalogMapper::convertNomenclature) }

    override fun fetchItemList(filter: CatalogFilter, warehouseId: Long?): Single<ListResultWrapper<CatalogItemData>> =
        Single.fromCallable {
            // A warehouse already set in the filter wins over the warehouseId argument.
            val controllerFilter = CatalogMapper.convertFilter(filter.copy(byWarehouseId = filter.byWarehouseId ?: warehouseId))
            // Одна лишняя запись показывает, есть ли следующая страница.
            val count = controllerFilter.base.count
            // For a page of 20 the controller is asked for 21; if 21 rows come back, hasMore is
            // true and only 20 are kept. With no count there is no limit and hasMore is false.
            controllerFilter.base.count = count?.plus(1)
            val items = controller.list(controllerFilter)
            val hasMore = count != null && items.size > count
            ListResultWrapper(
                items.take(count?.toInt() ?: items.size).map(CatalogMapper::convert),
                hasMore,
                CatalogMapper.convertListResultMetadata(null)
            )
        }

    override fun fetchNomenclatureRx(id: Long, isRefresh: Boolean): Maybe<Nomenclature> =
        Maybe.fromCallable { controller.readByOriginalId(id)?.let(CatalogMapper::convertNomenclature) }

    override fun checkCode(code: String): Single<CheckCodeResult> =
        Single.fromCallable { CatalogMapper.convertCheckCodeResult(controller.checkCode(code)) }

    override fun writeMark(uuid: UUID, mark: String): Completable =
        Completable.fromAction { controller.writeMark(uuid, mark) }

    /**
     * Unlike updateNomenclatureRx, a null categoryId here is written and clears the category.
     */
    override fun changeNomenclatureCategory(uuid: UUID, categoryId: Long?, draft: Nomenclature): Single<Nomenclature> =
        update(uuid) { nomCategoryId = categoryId }

    /**
     * Each non-null argument overwrites its field on the stored model, except parentUUID, which is
     * assigned even when null. For the marking wrappers, no wrapper keeps the value, a wrapper
     * holding null clears it, and a wrapper with a value sets it.
     */
    override fun updateNomenclatureRx(
        uuid: UUID,
        parentUUID: UUID?,
        name: String?,
        description: String?,
        price: Double?,
        customNomenclature: String?,
        nomTypeId: Long?,
        codesModel: CodesModel?,
        packsList: List<Packs>?,
        shortName: String?,
        vatRate: NomenclatureVatRate?,
        markedProductionGroup: CatalogDataService.MarkedProductionGroupValue?,
        markedProductionType: CatalogDataService.MarkedProductionTypeValue?,
        envdNotApplicable: Boolean?,
        excisableProducts: Boolean?,
        nomCategoryId: Long?
    ): Single<Nomenclature> = update(uuid) {
        // null - поле не меняется; обертки маркировки позволяют явно сбросить значение.
        parent = parentUUID
        name?.let { this.name = it }
        description?.let { desc = it }
        price?.let { this.price = it }
        customNomenclature?.let { nomCode = it }
        // The full type list is scanned on each call. An id not found there becomes a NomType
        // built from the id alone.
        nomTypeId?.let { id -> nomType = types.list().firstOrNull { it.id == id } ?: NomType(id) }
        codesModel?.let { CatalogMapper.fillCodes(this, it) }
        packsList?.let { this.packsList = CatalogMapper.convertPacksModelList(it) }
        shortName?.let { this.shortName = it }
        vatRate?.let {
            vat = it.vat.toDouble()
            vatText = it.vatText
            this.vatRate = it.vatRate
        }
        markedProductionGroup?.let { mpGroup = it.markedProductionGroup?.toController() }
        markedProductionType?.let { mpType = it.markedProductionType?.toController() }
        // flags is recomputed from its current value, so when both flags are given the envd change
        // is applied first and the excisable change on top of it.
        envdNotApplicable?.let { flags = flags.applyEnvdFlag(it) }
        excisableProducts?.let { flags = flags.applyExcisableProductsFlag(it) }
        nomCategoryId?.let { this.nomCategoryId = it }
    }

    override fun getAvailableVatRateList(): Single<List<NomenclatureVatRate>> =
        Single.fromCallable { controller.vatRates.map { NomenclatureVatRate(it.first, it.second, it.third) } }

    override fun getDefaultVatRate(): Single<NomenclatureVatRate> =
        getAvailableVatRateList().map { rates -> rates.first { it.vat == controller.defaultVat } }

    override fun nomenclatureDeleteImage(uuid: UUID, imageUrl: String): Single<Nomenclature> = update(uuid) {
        // Every image with that full URL is left out of a new list; a null list stays null.
        imagesList = imagesList?.filterNotTo(ArrayList()) { it.fullUrl == imageUrl }
    }

    override fun nomenclatureAddImage(uuid: UUID, imagesListPath: List<String>): Single<Nomenclature> = update(uuid) {
        // A null image list is replaced by a new one before appending, and each path gets a fresh
        // random id.
        val images = imagesList ?: ArrayList<ImageInfo>().also { imagesList = it }
        imagesListPath.forEach { path -> images.add(ImageInfo(UUID.randomUUID().toString(), true, path, null)) }
    }

    override fun getDataRefreshEvents(): Observable<CatalogListDataSource.DataRefreshEvent> =
        controller.events().map(CatalogMapper::convertEventParams)

    /**
     * Runs synchronously. It lists items with a default filter and converts them one by one until
     * the first conditional one. It returns that item's id, or null when there is none.
     */
    override fun getConditionalNomenclatureUuid(): UUID? =
        controller.list(CatalogMapper.convertFilter(CatalogFilter()))
            .firstOrNull { CatalogMapper.convertNomenclature(it).isConditional() }
            ?.id

    override fun checkCatalogPermission(): CatalogUserPermission {
        // Write is checked before read, so a user holding both scopes gets WRITE. The result is
        // passed to the scope checker only when that checker is an InternalCatalogScopeChecker.
        val permission = when {
            permissionChecker.checkPermission(CatalogScopeChecker.CATALOG_WRITE_SCOPE) -> CatalogUserPermission.WRITE
            permissionChecker.checkPermission(CatalogScopeChecker.CATALOG_READ_SCOPE) -> CatalogUserPermission.READ
            else -> CatalogUserPermission.NONE
        }
        (catalogScopeChecker as? InternalCatalogScopeChecker)?.update(permission)
        return permission
    }

    override fun getNomenclaturePermissionChanges(): Observable<CatalogUserPermission> =
        catalogScopeChecker.permissionChanges()

    private fun update(uuid: UUID, change: Model.() -> Unit): Single<Nomenclature> = Single.fromCallable {
        // A missing model raises IllegalArgumentException inside the callable, so the Single fails
        // with it and nothing is saved.
        val model = requireNotNull(controller.read(uuid)) { "No nomenclature $uuid" }
        model.change()
        // The returned nomenclature is mapped from what controller.update returns, not from the
        // edited local model.
        CatalogMapper.convertNomenclature(controller.update(model))
    }

    private fun Model.toFolder() = CatalogDataService.CatalogFolder(
        id,
        parent,
        name,
        desc,
        packsList?.firstOrNull()?.let(CatalogMapper::convertPacks)
    )
}
