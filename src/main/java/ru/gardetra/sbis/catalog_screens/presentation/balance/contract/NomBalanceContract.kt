package ru.gardetra.sbis.catalog_screens.presentation.balance.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

interface NomBalanceContract {

    /**
     * ViewModel компонента остатков.
     */
    interface ViewModel : ViewModelArch {
        val viewState: NomBalanceViewState
        /**
         * LiveData delivers these events only to active observers, so the host handles them within
         * its lifecycle.
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /**
         * Выполнить поиск по тексту.
         */
        fun onSearch(text: String?)

        /**
         * События модуля остатков, после которых может понадобиться фрагмент-хозяин.
         */
        sealed class ModuleNavigationEvent {

            // Both events are singletons without a payload, so observers can match them by
            // identity.
            object OnClickSearch : ModuleNavigationEvent()

            object BackPress : ModuleNavigationEvent()
        }
    }

    /**
     * Хост компонента остатков.
     */
    interface Host : FragmentBackPress {

        /**
         * ViewModel хоста компонента остатков.
         */
        val getHostViewModel: ViewModel
    }
}
