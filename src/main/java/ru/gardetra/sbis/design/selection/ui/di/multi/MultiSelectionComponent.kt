/*
 * Declares what the multi-selection screen's dependency graph hands out: the fragment arguments, a
 * search filter over item lists, the fixed button listener, the item meta factory, both
 * customisation types and the selection view model. The nested Factory builds the graph from four
 * runtime values: the host fragment, the item loader, the item handle strategy and the counter
 * format. Values of these types appear as inputs of the module factories in this package and of
 * ItemMetaFactoryImpl.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener

/**
 * Компонент экрана множественного выбора.
 */
interface MultiSelectionComponent {

    /** Аргументы фрагмента выбора. */
    fun getArguments(): Bundle

    /** Фильтр элементов по строке поиска. */
    fun getFilterFunction(): BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>

    /** Обработчик кнопки "Готово". */
    fun getFixedButtonListener(): FixedButtonListener<Any, FragmentActivity>

    /** @SelfDocumented */
    fun getMetaFactory(): ItemMetaFactory

    /** @SelfDocumented */
    fun getMultiSelectorCustomisation(): MultiSelectorCustomisation

    /** @SelfDocumented */
    fun getSelectorCustomisation(): SelectorCustomisation

    /** Вьюмодель выбора (одна на фрагмент). */
    fun getSelectionVm(): MultiSelectionViewModel<SelectorItemModel>

    /** @SelfDocumented */
    interface Factory {
        // All four parameters are non-null. The loader uses out SelectorItemModel, so a loader of
        // any item subtype is accepted.
        fun create(
            fragment: Fragment,
            selectionLoader: MultiSelectionLoader<out SelectorItemModel>,
            handleStrategy: SelectorItemHandleStrategy<SelectorItemModel>,
            counterFormat: CounterFormat
        ): MultiSelectionComponent
    }
}
