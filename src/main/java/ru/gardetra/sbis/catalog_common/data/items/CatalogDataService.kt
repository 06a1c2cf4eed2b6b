package ru.gardetra.sbis.catalog_common.data.items

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Member functions here use two styles: suspend functions and Rx types (Maybe, Single,
 * Completable, Observable). read, synchronize, checkCatalogPermission and
 * getConditionalNomenclatureUuid are plain blocking calls.
 */
interface CatalogDataService : Feature {

	/** Класс дата объектов */
	data class CatalogFolder(
		val uuid: UUID?,
		val parentUUID: UUID?,
		val name: String?,
		val desc: String?,
		val packs: Packs?
	)

	/**
	 * Wrapping the nullable group lets a caller of updateNomenclatureRx tell two cases apart: a
	 * null wrapper (the argument's default) and a wrapper holding a null group. A plain
	 * MarkedProductionGroup? parameter could not carry both meanings.
	 */
	@JvmInline
	value class MarkedProductionGroupValue (
		val markedProductionGroup: MarkedProductionGroup?
	)

	/**
	 * This works like MarkedProductionGroupValue. A wrapper holding a null type is a different
	 * value from a null wrapper, so an explicit null can be passed alongside the null default.
	 */
	@JvmInline
	value class MarkedProductionTypeValue (
		val markedProductionType: MarkedProductionType?
	)

	/** Результат удаления объекта */
	class DeleteResult(
		/** Удалось удалить объект или нет */
		val result: Boolean,

		/** Дополнительная информация по операции удаления, которую можно отобразить пользователю */
		val userMsg: List<String>,

		/** Сообщения по не удаленным объектам */
		val notDelUserMsg: List<String>
    )

    /**
     * Нужен для синхронизации базы по необходимости
     */
    fun synchronize(): Boolean

    /**
     * Получение объекта папка или узел
     */
    @Throws(SbisException::class)
    fun read(uuid: UUID): Model?

    /**
     * Создание макета новой папки или узла
     */
    suspend fun createFolder(parentUUID: UUID?): CatalogFolder

    /**
     * Сохранение папки
     */
    suspend fun saveFolder(folder: CatalogFolder): CatalogFolder

    /**
     * Удаление объекта
     */
    suspend fun remove(uuid: UUID): DeleteResult

    /**
     * Получение остатка товара НОМЕНКЛАТУРЫ
     */
    suspend fun getBalance(uuid: UUID, warehouseId: Long?, fromOnline: Boolean): BalanceModel

    /**
     * Создание макета новой номенклатуры
     */
    suspend fun createNomenclature(parentUUID: UUID?): Nomenclature

    /**
     * Получение номенклатуры по uuid
     */
    fun fetchNomenclatureRx(uuid: UUID, warehouseId: Int?, isRefresh: Boolean): Maybe<Nomenclature>

    /**
     * Получение списка номенклатуры
     */
    fun fetchItemList(filter: CatalogFilter, warehouseId: Long?): Single<ListResultWrapper<CatalogItemData>>

    /**
     * Получение номенклатуры по идентификатору
     * @param id - идентификатор объекта
     * @return - [Maybe<Nomenclature>]
     */
    fun fetchNomenclatureRx(id: Long, isRefresh: Boolean): Maybe<Nomenclature>

    /** проверка кода */
    fun checkCode(code: String): Single<CheckCodeResult>

    /** запись марки */
    fun writeMark(uuid: UUID, mark: String): Completable

    /** Заменить категорию у номенклатуры */
    fun changeNomenclatureCategory(uuid: UUID, categoryId: Long?, draft: Nomenclature): Single<Nomenclature>

    /** Обновить поля номенклатуры */
    fun updateNomenclatureRx(
        uuid: UUID,
        parentUUID: UUID?,
        name: String? = null,
        description: String? = null,
        price: Double? = null,
        customNomenclature: String? = null,
        nomTypeId: Long? = null,
        codesModel: CodesModel? = null,
        packsList: List<Packs>? = null,
        shortName: String? = null,
        vatRate: NomenclatureVatRate? = null,
        markedProductionGroup: MarkedProductionGroupValue? = null,
        markedProductionType: MarkedProductionTypeValue? = null,
        envdNotApplicable: Boolean? = null,
        excisableProducts: Boolean? = null,
        nomCategoryId: Long? = null
    ): Single<Nomenclature>

    /** получить список доступных ставок НДС */
    fun getAvailableVatRateList(): Single<List<NomenclatureVatRate>>

    /** получить изначальную ставку НДС */
    fun getDefaultVatRate(): Single<NomenclatureVatRate>

    /** удалить изображение номенклатуры */
    fun nomenclatureDeleteImage(uuid: UUID, imageUrl: String): Single<Nomenclature>

    /** добавить изображения номенклатуры */
    fun nomenclatureAddImage(uuid: UUID, imagesListPath: List<String>): Single<Nomenclature>

    /**
     * Подписка на обновление данных в источнике данных
     */
    fun getDataRefreshEvents(): Observable<CatalogListDataSource.DataRefreshEvent>

    @Throws(SbisException::class)
    fun getConditionalNomenclatureUuid(): UUID?

    // Проверка разрешения пользователя на каталог
    fun checkCatalogPermission(): CatalogUserPermission

    /**
     * This is the stream of permission changes. checkCatalogPermission returns only the current
     * value, so a subscriber needing later updates should use this.
     */
    fun getNomenclaturePermissionChanges(): Observable<CatalogUserPermission>

}
