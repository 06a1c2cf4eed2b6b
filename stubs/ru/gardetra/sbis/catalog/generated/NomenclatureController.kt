/*
 * Stand-in for the native catalog controller (a generated JNI service of a native library that is not part of this
 * project). It keeps the catalog in memory: records by uuid, filtered and paged lists, code checks, VAT rates and the
 * events the real controller sends after a change.
 */
package ru.gardetra.sbis.catalog.generated

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.SyncEventType

/**
 * Контроллер каталога номенклатуры.
 */
class NomenclatureController {

    private val records = LinkedHashMap<UUID, Model>()
    private val events = PublishSubject.create<EventMetadataModel>()
    private var nextOriginalId = 1L

    /** Ставки НДС: код, название, значение. */
    val vatRates: List<Triple<Int, String, String>> = listOf(
        Triple(0, "Без НДС", "none"),
        Triple(1, "НДС 20%", "20"),
        Triple(2, "НДС 10%", "10"),
        Triple(3, "НДС 0%", "0")
    )

    /** Код ставки НДС по умолчанию. */
    var defaultVat: Int = 0

    /** Запустить синхронизацию; true, если она началась. */
    fun synchronize(): Boolean {
        events.onNext(EventMetadataModel(SyncEventData(type = SyncEventType.ET_REFRESH)))
        return true
    }

    /** Запись по [uuid] с путем к ее папке от корня. */
    fun read(uuid: UUID): Model? = records[uuid]?.withPath()

    private fun Model.withPath() = apply {
        breadCrumbs = generateSequence(records[parent]) { records[it.parent] }
            .mapTo(ArrayList()) { BreadCrumb(it.id, it.name) }.apply { reverse() }
    }

    /** Запись по облачному идентификатору. */
    fun readByOriginalId(id: Long): Model? = records.values.firstOrNull { it.originalId == id }

    /** Создать макет записи: он хранится, но в списки не попадает, пока его не сохранят. */
    fun create(parent: UUID?, isFolder: Boolean): Model = Model().apply {
        id = UUID.randomUUID()
        this.parent = parent
        this.isFolder = isFolder
        name = ""
        localStatus = LocalStatus.LS_CREATED
        packsList = ArrayList()
        records[id!!] = this
    }

    /** Сохранить запись и сообщить об обновлении ее папки; сохраненная запись - с путем к ее (новой) папке. */
    fun update(model: Model): Model {
        val uuid = requireNotNull(model.id)
        if (model.localStatus == LocalStatus.LS_CREATED) {
            model.localStatus = LocalStatus.LS_MODIFIED
            if (model.originalId == null) model.originalId = nextOriginalId++
        }
        records[uuid] = model
        records[model.parent]?.hasChilds = true
        events.onNext(
            EventMetadataModel(
                SyncEventData(type = SyncEventType.ET_REFRESH, taskResultIds = arrayListOf(uuid)),
                EventHint(model.parent?.let { arrayListOf(it) })
            )
        )
        return model.withPath()
    }

    /** Удалить запись; папку с записями удалить нельзя. */
    fun remove(uuid: UUID): DeleteResult {
        val model = records[uuid] ?: return DeleteResult(false, arrayListOf(), arrayListOf("Запись не найдена"))
        if (records.values.any { it.parent == uuid && it.isDeleted != true && it.localStatus != LocalStatus.LS_CREATED }) {
            return DeleteResult(false, arrayListOf(), arrayListOf("Папка \"${model.name}\" не пуста"))
        }
        model.isDeleted = true
        model.localStatus = LocalStatus.LS_DELETED
        events.onNext(EventMetadataModel(SyncEventData(type = SyncEventType.ET_REFRESH_DELETE)))
        return DeleteResult(true, arrayListOf(), arrayListOf())
    }

    /** Список по фильтру: папка, текст, штрихкод, без удаленных; [BaseFilter.offset]/[BaseFilter.count] - страница. */
    fun list(filter: Filter): List<Model> {
        val base = filter.base
        val all = records.values.filter { model ->
            model.isDeleted != true && model.localStatus != LocalStatus.LS_CREATED &&
                (base.byId == null || model.id == base.byId) &&
                (base.byOriginalId == null || model.originalId == base.byOriginalId) &&
                (base.byParent != true || model.parent == base.parentUuid) &&
                (base.withFolders != false || model.isFolder != true) &&
                (base.withoutUuidList?.contains(model.id) != true) &&
                (base.byText.isNullOrEmpty() || model.name.orEmpty().contains(base.byText!!, ignoreCase = true)) &&
                (filter.byBarCode == null || model.codesList.orEmpty().any { it.code == filter.byBarCode })
        }
        val offset = (base.offset ?: 0L).toInt().coerceAtMost(all.size)
        val count = base.count?.toInt() ?: all.size
        return all.drop(offset).take(count)
    }

    /** Проверить, занят ли [code] штрихкодом, артикулом или кодом номенклатуры. */
    fun checkCode(code: String): CheckCodeResult {
        val byBarcode = records.values.firstOrNull { m -> m.codesList.orEmpty().any { it.code == code } }
        val byArticle = records.values.firstOrNull { it.article == code }
        val byNomCode = records.values.firstOrNull { it.nomCode == code }
        return CheckCodeResult(
            byBarcode != null,
            byArticle != null,
            byNomCode != null,
            (byBarcode ?: byArticle ?: byNomCode)?.name,
            code
        )
    }

    /** Записать марку номенклатуры. */
    fun writeMark(uuid: UUID, mark: String) {
        val model = requireNotNull(records[uuid]) { "No record $uuid" }
        val codes = model.codesList ?: ArrayList<PartyAndCode>().also { model.codesList = it }
        codes.add(PartyAndCode().apply { code = mark; type = BarCodeType.GTIN.ordinal })
        update(model)
    }

    /** События синхронизации. */
    fun events(): Observable<EventMetadataModel> = events

    /** Забыть все записи (тесты вызывают между собой). */
    fun reset() {
        records.clear()
        nextOriginalId = 1L
    }

    companion object {
        private val INSTANCE = NomenclatureController()

        /** Контроллер каталога приложения. */
        @JvmStatic
        fun instance(): NomenclatureController = INSTANCE
    }
}
