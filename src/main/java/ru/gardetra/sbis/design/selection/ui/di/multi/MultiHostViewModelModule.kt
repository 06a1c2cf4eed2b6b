/*
 * Wires the multiple selection screen from the fragment's arguments. A missing arguments Bundle
 * becomes an empty one, which yields the default customisation and a done button that needs a
 * selection. The customisation supplies the selection limit and the request key for the result.
 * The view model factory and the done listener each read the customisation again from the same
 * Bundle rather than sharing one instance. On done, the ids of the selected items are posted in
 * selection order through the activity's fragment manager to listeners on that request key.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener

/**
 * Модуль экрана множественного выбора: настройки берутся из аргументов фрагмента
 * (под ключом [CUSTOMISATION_KEY]), результат - идентификаторы выбранных под [RESULT_KEY].
 */
class MultiHostViewModelModule {

    /** @SelfDocumented */
    fun provideArguments(fragment: Fragment): Bundle = fragment.arguments ?: Bundle()

    /** @SelfDocumented */
    @Suppress("DEPRECATION")
    fun provideMultiCustomisation(arguments: Bundle): MultiSelectorCustomisation =
        arguments.getParcelable(CUSTOMISATION_KEY) ?: MultiSelectorCustomisation()

    /** @SelfDocumented */
    fun provideCustomisation(customisation: MultiSelectorCustomisation): SelectorCustomisation = customisation

    /** @SelfDocumented */
    fun provideDoneButtonViewModel(arguments: Bundle) =
        DoneButtonViewModel(arguments.getBoolean(DONE_ALWAYS_ENABLED_KEY, false))

    /** @SelfDocumented */
    fun provideViewModelFactory(
        loader: MultiSelectionLoader<out SelectorItemModel>,
        metaFactory: ItemMetaFactory,
        arguments: Bundle,
        doneButton: DoneButtonViewModel
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // modelClass is ignored and a MultiSelectionViewModel is always built, so this factory
        // serves only requests for that class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MultiSelectionViewModel(
            loader, metaFactory, provideMultiCustomisation(arguments).maxSelectedCount, doneButton
        ) as T
    }

    /** @SelfDocumented */
    @Suppress("UNCHECKED_CAST")
    fun provideSelectionViewModel(fragment: Fragment, factory: ViewModelProvider.Factory) =
        ViewModelProvider(fragment, factory)[MultiSelectionViewModel::class.java] as MultiSelectionViewModel<SelectorItemModel>

    /** "Готово": выбранные идентификаторы уходят открывшему экрану по ключу запроса из настроек. */
    fun provideFixedButtonListener(
        arguments: Bundle,
        viewModel: MultiSelectionViewModel<SelectorItemModel>
    ): FixedButtonListener<Any, FragmentActivity> = FixedButtonListener { activity, _ ->
        activity.supportFragmentManager.setFragmentResult(
            provideMultiCustomisation(arguments).requestKey,
            bundleOf(RESULT_KEY to ArrayList(viewModel.selectedItems.map { it.id }))
        )
    }

    /**
     * CUSTOMISATION_KEY and DONE_ALWAYS_ENABLED_KEY are read from the fragment arguments.
     * RESULT_KEY names the ArrayList of ids in the result Bundle, so receivers must read it with
     * the same constant.
     */
    companion object {
        /** Ключ настроек в аргументах. */
        const val CUSTOMISATION_KEY = "MULTI_SELECTOR_CUSTOMISATION"

        /** Ключ признака "Готово доступна всегда". */
        const val DONE_ALWAYS_ENABLED_KEY = "DONE_ALWAYS_ENABLED"

        /** Ключ списка выбранных идентификаторов в результате. */
        const val RESULT_KEY = "SELECTED_IDS"
    }
}
