/*
 * Keeps the editable list of units and packs for one nomenclature item in `packsLiveData`, a map
 * keyed by identifier. The map is seeded from the init params. The base unit always sits under
 * `Long.MIN_VALUE`, and every other entry takes an increasing number from `IdentifierGenerator`.
 * `basePacks`, `additionalPacks` and `removeBaseUnits` are derived from that map for the screen.
 * Clicks are answered by single navigation events, unit edits arrive as external `OnChangedUnits`
 * events, and pack edits come through the store method `addPack`. On back press the map is sorted
 * by identifier and sent out as `OnChangedPacksList`.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicLong

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.events.OnChangedPacksList
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.data.classifier.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.units.UnitsNomenclatureModuleContract.OnChangedUnits
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents.ShowAddPack
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents.ShowAddUnits
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents.ShowConfirmRemoveDialog
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents.ShowErrorDialog
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents.ShowUnitsList
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils

internal class UnitsNomenclatureViewModel(
    private val initParams: UnitsNomenclatureInitParams,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModel(), UnitsNomenclatureContract.ViewModel, UnitsNomenclatureStore {

    private companion object {

        /**
         * Smallest signed Long, so a sort by key always puts the base entry first, and the
         * generator, which counts up from 1, can never produce it.
         */
        private const val BASE_PACK_IDENTIFIER: Long = Long.MIN_VALUE

        /** Количество знаков после запятой при выводе баланса. */
        private const val BALANCE_FRACTIONAL_DIGITS: Int = 3

        /** Первая упаковка списка получает идентификатор базовой, остальные - от генератора. */
        fun associatePacksWithIds(
            packList: List<Packs>,
            generator: () -> Long
        ): Map<Long, Packs> {
            // Example: packs [A, B, C] with a fresh generator give {MIN_VALUE: A, 1: B, 2: C}.
            // `LinkedHashMap` keeps that insertion order. An empty list gives an empty map, so no
            // base entry exists.
            val iterator = packList.iterator()
            if (!iterator.hasNext()) return emptyMap()
            val result = LinkedHashMap<Long, Packs>()
            result[BASE_PACK_IDENTIFIER] = iterator.next()
            while (iterator.hasNext()) {
                result[generator()] = iterator.next()
            }
            return result
        }

        /**
         * Title falls back from abbreviation to name to an empty string. The balance column shows
         * the base quantity, or 1.0 when it is missing.
         */
        fun mapToBaseBack(
            packs: Packs,
            canBeRemoved: Boolean
        ): UnitsNomenclatureViewState = UnitsNomenclatureViewState(
            BASE_PACK_IDENTIFIER,
            packs,
            packs.base?.abbr ?: packs.base?.name ?: "",
            TextFormatUtils.formatDigits(packs.base?.qty ?: 1.0, BALANCE_FRACTIONAL_DIGITS),
            canBeRemoved
        )

        fun mapToAltPack(
            packs: Packs,
            balance: Double,
            identifier: Long,
            canBeRemoved: Boolean
        ): UnitsNomenclatureViewState {
            // A missing pack or base quantity counts as 1.0, so the division never divides by a
            // missing value.
            val packUnits = packs.pack?.qty ?: 1.0
            // Example: balance 12 with a pack of 6 and a base qty of 1 gives 12 / 6 * 1 = 2. A
            // zero result leaves the balance text empty instead of printing zero.
            val balanceValue = balance / packUnits * (packs.base?.qty ?: 1.0)
            val balanceStr = if (balanceValue != 0.0) {
                TextFormatUtils.formatDigits(balanceValue, BALANCE_FRACTIONAL_DIGITS)
            } else {
                ""
            }

            val packItem = packs.pack ?: packs.base!!
            // Going through the Double's string form and then stripping zeros turns 10.0 into "10"
            // and 2.50 into "2.5". `toPlainString` avoids the "1E+1" form that
            // `stripTrailingZeros` alone would produce. A null quantity shows as "0".
            val countUnitsStr = BigDecimal((packItem.qty ?: 0.0).toString()).stripTrailingZeros().toPlainString()
            val calculations = "${packItem.abbr ?: packItem.name} ($countUnitsStr)"

            return UnitsNomenclatureViewState(identifier, packs, calculations, balanceStr, canBeRemoved)
        }

        fun PacksLiveData.getBasePack(): Packs? {
            return get(BASE_PACK_IDENTIFIER)
        }

        /**
         * Entries without a pack part (plain units) never match. A match needs the same pack name,
         * an exactly equal Double quantity and an equal base unit.
         */
        fun isCoincidence(packs: Packs, name: String, balance: Double, baseUnits: Packs.Pack): Boolean {
            val altPack = packs.pack ?: return false
            return altPack.name == name &&
                    altPack.qty == balance &&
                    packs.base == baseUnits
        }
    }

    class IdentifierGenerator {

        /**
         * Starts at 0, and `incrementAndGet` means the first identifier handed out is 1.
         */
        private val identifierCount: AtomicLong = AtomicLong(0L)

        fun getIdentifier(): Long {
            return identifierCount.incrementAndGet()
        }
    }

    private val packsLiveData: PacksLiveData = PacksLiveData()
    override val basePacks: LiveData<UnitsNomenclatureViewState?> = packsLiveData
        .map { pack -> pack[BASE_PACK_IDENTIFIER]?.let { mapToBaseBack(it, initParams.changeMode) }}
    override val additionalPacks: LiveData<List<UnitsNomenclatureViewState>?> = packsLiveData
        .map { packs ->
            packs
                .filterNot { it.key == BASE_PACK_IDENTIFIER }
                .map { (identifier, pack) ->
                    mapToAltPack(pack, initParams.balance ?: 0.0, identifier, initParams.changeMode)
                }
        }
    override val removeBaseUnits: LiveData<Boolean> = packsLiveData.map {
        // True only in change mode while a base entry exists. It reads the map itself rather than
        // the lambda argument.
        initParams.changeMode && packsLiveData[BASE_PACK_IDENTIFIER] != null
    }
    override val changeMode = MutableLiveData(initParams.changeMode)
    /**
     * Adding is offered only when editing is allowed and the item is accounting.
     */
    override val addMode = MutableLiveData(initParams.changeMode && initParams.nomIsAccounting)
    override val strBalance = MutableLiveData<String>()
    override val navigationEvents = SingleLiveEvent<UnitsNomenclatureContract.NavigationEvents>()

    /**
     * Identifier chosen in `onClickRemoveItem`, waiting for the user to confirm.
     */
    private var pendingRemoveUnitsNomenclature: Long? = null
    private val identifierGenerator = IdentifierGenerator()
    /**
     * Set only by `showChangeUnits` and cleared by `onClosedFragmentRightContainer`. While it is
     * set, base replacement, base removal and closing the units list are ignored.
     */
    private var isShowingDialogChangePacks = false
    private val clearedDisposables = CompositeDisposable()

    /**
     * Copied so the map is built from a list that later changes to the init params cannot affect.
     * It is read only during init.
     */
    private val packList: ArrayList<Packs> = ArrayList(initParams.packList)

    init {
        strBalance.value = initParams.balance?.let { TextFormatUtils.formatDigits(it, BALANCE_FRACTIONAL_DIGITS) }
        packsLiveData.putAll(associatePacksWithIds(packList, identifierGenerator::getIdentifier))
        // The subscription lives until `onCleared` disposes `clearedDisposables`.
        externalNavigationEvents.observable
            .subscribe { event ->
                when (event) {
                    is OnChangedUnits -> changeUnits(event)
                }
            }
            .add(clearedDisposables)
    }

    private fun changeUnits(event: OnChangedUnits) {
        if (event.editableUnits != null) {
            // The edited unit keeps its identity in the map. Only the base quantity is replaced,
            // with the event's `qty`.
            val updatedBasePack = event.baseUnits.copy(qty = event.qty)
            val updatedPacks = event.editableUnits.copy(base = updatedBasePack)
            // The lookup is by value equality with the old entry. If nothing equals it, the event
            // is dropped. If several entries are equal, the first in iteration order wins.
            val editablePackIdentifier = packsLiveData
                .entries.firstOrNull {
                    it.value == event.editableUnits
                }?.key

            editablePackIdentifier?.let { packsLiveData[it] = updatedPacks }
        } else {
            // A new plain unit (no pack part) with the next identifier, so it sorts after all
            // existing entries.
            val packs = Packs(event.baseUnits.copy(qty = event.qty), null)
            packsLiveData[identifierGenerator.getIdentifier()] = packs
        }
    }

    public override fun onCleared() {
        super.onCleared()
        clearedDisposables.dispose()
    }

    override fun onClosedFragmentRightContainer() {
        isShowingDialogChangePacks = false
    }

    /**
     * Puts the chosen classifier under the base identifier, replacing any current base, then hides
     * the units list.
     */
    override fun onChangeBaseUnits(classifier: Classifier) {
        if (isShowingDialogChangePacks) return
        val basePack = classifier.toPacks()
        packsLiveData[BASE_PACK_IDENTIFIER] = basePack
        closeUnitsList()
    }

    override fun onChangeUnits(classifier: Classifier) {
        onChangeBaseUnits(classifier)
    }

    override fun onClickAddPacks() {
        showChangePack(null)
    }

    override fun onClickAddUnits() {
        // Показать диалог добавления новой единицы измерения
        showChangeUnits(null)
    }

    override fun onClickConfirmRemoveItem() {
        // Removal happens only in change mode. Declining clears the pending identifier, and with
        // nothing pending there is nothing to remove.
        if (changeMode.value != true) return
        pendingRemoveUnitsNomenclature?.let(packsLiveData::remove)
    }

    override fun onClickDeclineRemoveItem() {
        pendingRemoveUnitsNomenclature = null
    }

    override fun onClickItem(item: UnitsNomenclatureViewState) {
        // Rows with a pack part open the pack dialog. Plain units open the unit dialog.
        if (item.packs?.pack != null) {
            showChangePack(item.packs)
        } else {
            showChangeUnits(item.packs)
        }
    }

    override fun onClickRemoveBaseUnits() {
        if (isShowingDialogChangePacks) return
        // Once the base entry is gone, `onBackPress` refuses to leave in accounting change mode
        // until a new base is chosen.
        packsLiveData.remove(BASE_PACK_IDENTIFIER)
    }

    override fun onClickRemoveItem(item: UnitsNomenclatureViewState) {
        if (changeMode.value != true) return
        // Запрещаем удаление базовой упаковки
        if (item.identifier == BASE_PACK_IDENTIFIER) return
        // Единицу измерения, на которую ссылаются упаковки, удалить нельзя
        item.packs?.let {
            // A plain unit that some pack uses as its base cannot be deleted. The user gets an
            // error dialog and no removal is queued.
            if (checkHasLinkedPacks(it)) {
                sendNavigationEvent(
                    ShowErrorDialog(
                        R.string.catalog_screens_units_failure_delete_unit,
                        R.string.catalog_screens_units_failure_linked_packages
                    )
                )
                return
            }
        }

        pendingRemoveUnitsNomenclature = item.identifier
        // The flag tells the confirm dialog whether the row is a pack or a unit.
        sendNavigationEvent(ShowConfirmRemoveDialog(item.packs?.pack != null))
    }

    private fun checkHasLinkedPacks(packs: Packs): Boolean {
        if (packs.pack != null) return false
        // Reads the last value computed for `additionalPacks`. When it has none, the unit is
        // treated as unlinked. The base row is not part of that list, so only non-base packs are
        // checked.
        val packedBaseUnitUids = additionalPacks.value
            ?.filter { it.packs?.pack != null }
            ?.mapNotNull { it.packs?.base }
            ?: return false
        return packedBaseUnitUids.contains(packs.base)
    }

    override fun onClickShowUnitsList() {
        if (changeMode.value != true) return
        sendNavigationEvent(ShowUnitsList(true))
    }

    override fun onBackPress(): Boolean {
        // Returning true keeps the screen open when an accounting item would be saved without a
        // base unit.
        if (initParams.changeMode && initParams.nomIsAccounting && packsLiveData.getBasePack() == null) {
            navigationEvents.value = ShowErrorDialog(
                R.string.catalog_screens_units_failure_save_message
            )
            return true
        }

        // Упорядочиваем упаковки по идентификатору, базовая единица при этом идет первой
        // Пример:
        // Id       | Пакет
        // -9223372 | А
        // 1        | Б
        // 343      | В
        // Результат: А Б В
        val orderedPackList = packsLiveData
            .toSortedMap()
            .values
            .toList()
        val savePacksEvent = OnChangedPacksList(orderedPackList)
        externalNavigationEvents.sendNavigationEvent(savePacksEvent)
        // False lets the caller go on with the back navigation after the list has been sent.
        return false
    }

    override fun closeUnitsList() {
        // Если отображается диалог изменения, то список единиц не закрываем
        if (isShowingDialogChangePacks) return
        sendNavigationEvent(ShowUnitsList(false))
    }

    private fun addPack(name: String, balance: Double, baseUnits: Packs.Pack): UnitsNomenclatureStore.Result {
        // Any existing entry with the same name, quantity and base makes the new pack a duplicate.
        val pack = packsLiveData.values.firstOrNull { isCoincidence(it, name, balance, baseUnits) }
        return if (pack != null) {
            UnitsNomenclatureStore.Result.FailureUnique
        } else {
            val packs = Packs(
                base = baseUnits,
                pack = Packs.Pack(name, null, balance, null, null, null)
            )
            // A new pack gets a fresh identifier, so it sorts last on save.
            packsLiveData[identifierGenerator.getIdentifier()] = packs
            UnitsNomenclatureStore.Result.Success
        }
    }

    private fun updatePack(
        name: String,
        balance: Double,
        baseUnits: Packs.Pack,
        editablePack: Packs
    ): UnitsNomenclatureStore.Result {
        val packs = packsLiveData.values.firstOrNull { isCoincidence(it, name, balance, baseUnits) }
        if (packs != null) {
            // A match that is the pack being edited means nothing changed. A match on any other
            // entry is a duplicate.
            return if (packs == editablePack) {
                UnitsNomenclatureStore.Result.Unmodified
            } else {
                UnitsNomenclatureStore.Result.FailureUnique
            }
        }
        // Copies the edited pack with the new name, quantity and base, and clears the localized
        // name and the abbreviation fields.
        val updatedPack = editablePack.copy(
            base = baseUnits,
            pack = editablePack.pack!!.copy(qty = balance, originalName = name, localizedName = null, originalAbbr = null, localizedAbbr = null)
        )
        // Found by value equality. If the edited pack is no longer in the map, nothing is written
        // and the result is Unmodified.
        val identifier = packsLiveData
            .entries
            .firstOrNull { it.value == editablePack }
            ?.key
        if (identifier != null) {
            packsLiveData[identifier] = updatedPack
        } else {
            return UnitsNomenclatureStore.Result.Unmodified
        }

        return UnitsNomenclatureStore.Result.Success
    }

    /**
     * Выполняет добавление или обновление существующей упаковки
     * @param[name] Название упаковки
     * @param[balance] Количество в упаковке
     * @param[baseUnits] Базовая единица измерения.
     * @param[editablePack] Обновляемая упаковка, если не null
     * @return [Result.Success] При успешной записи.
     *         [Result.FailureUnique] При дублировании упаковки.
     *         [Result.Unmodified] При не изменившейся записи.
     */
    override fun addPack(
        name: String,
        balance: Double,
        baseUnits: Packs.Pack,
        editablePack: Packs?
    ): UnitsNomenclatureStore.Result {
        // A null `editablePack` means create. Otherwise the matching entry is updated in place
        // under its identifier.
        return if (editablePack == null) {
            addPack(name, balance, baseUnits)
        } else {
            updatePack(name, balance, baseUnits, editablePack)
        }
    }

    private fun showChangePack(packs: Packs?) {
        // Only plain units, the base included, can serve as a pack's base. With none present the
        // dialog is not shown at all.
        val units = packsLiveData.values
            .filter { it.pack == null }

        if (units.isEmpty()) return

        sendNavigationEvent(ShowAddPack(units, packs, changeMode.value == true))
    }

    private fun showChangeUnits(units: Packs?) {
        // Set before the event is sent, so base changes and list closing are blocked until the
        // right container reports it closed.
        isShowingDialogChangePacks = true
        // The unit being edited is left out of the offered base units. The current base title is
        // passed along for display.
        val baseUnits = packsLiveData.values
            .filter { it.pack == null && it != units }
            .mapNotNull { it.base }

        sendNavigationEvent(ShowAddUnits(baseUnits, units, basePacks.value?.title, changeMode.value == true))
    }

    private fun sendNavigationEvent(event: UnitsNomenclatureContract.NavigationEvents) {
        // Goes through `SingleLiveEvent` so each navigation event is posted to the screen once
        // rather than replayed.
        navigationEvents.value = event
    }
}
