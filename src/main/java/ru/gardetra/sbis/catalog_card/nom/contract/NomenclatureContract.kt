package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Контракт карточки номенклатуры.
 */
interface NomenclatureContract {

    /**
     * Вью-модель карточки.
     */
    interface ViewModel : FragmentOnMovedSecondPlan, NomenclatureBarcodeConsumer {

        /** Загруженная номенклатура, null - ещё не загружена или новая. */
        val nomenclature: ObservableField<Nomenclature?>

        /** Состояние экрана, к которому привязана разметка. */
        val viewState: NomenclatureViewState

        /** Основной контейнер ушёл на второй план. */
        val isSecondPlan: ObservableBoolean

        /** Состояние тела карточки (сведения о продукции). */
        val bodyViewState: NomenclatureBodyViewState

        /** Показывать ли раздел отчетов. */
        val needDisplayReports: Boolean

        /** Последний отсканированный штрихкод. */
        val scannedBarcode: ObservableField<String?>

        /** Карточку нужно закрыть: номенклатура удалена или сохранена с закрытием. */
        val closeEvents: Observable<Unit>

        /** Сообщения об ошибках сохранения и удаления. */
        val errorMessages: Observable<String>

        /** Сохранить изменения: пустое наименование подсвечивается и не сохраняется. */
        fun save()

        /** Удалить номенклатуру. */
        fun remove()

        /** Сохранить ставку НДС [vatRate] с флагами ЕНВД [isServiceUsn] и подакцизности [isAlcoholic]. */
        fun changeVatRate(vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?)

        /** Сохранить выбранный вид номенклатуры. */
        fun changeType(result: NomenclatureTypeResult)

        /** Перенести номенклатуру в выбранную категорию (папку). */
        fun changeCategory(result: CategoryResult)

        /** Сохранить группу маркированной продукции. */
        fun changeMarkedProductionGroup(group: MarkedProductionGroup?)

        /** Сохранить вид маркированной продукции. */
        fun changeMarkedProductionType(type: MarkedProductionType?)
    }
}
