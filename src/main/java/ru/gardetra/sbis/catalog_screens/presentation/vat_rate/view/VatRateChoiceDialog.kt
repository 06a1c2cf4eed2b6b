/*
 * Dialog that lists VAT rates for choice. onCreateView reads the request key and initial state
 * from arguments and fills the list through showRates. When a rate is tapped, it posts the new
 * state to the parent fragment manager under that key and closes. VatRateModule's retail container
 * reuses showRates and sendResult, and the loading they start is disposed together with the view.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentVatRateBinding
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract.VatRateState
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter

/**
 * Диалог выбора ставки НДС: ставки из сервиса данных каталога, выбранная уходит результатом под ключом из аргументов.
 */
class VatRateChoiceDialog : DialogFragment() {

    private var loading: Disposable? = null

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val binding = CatalogScreensFragmentVatRateBinding.inflate(inflater, container, false)
        // A missing state argument falls back to a default VatRateState.
        loading = showRates(binding.catalogScreensRecyclerView, args.getParcelable(ARG_STATE) ?: VatRateState()) { state ->
            sendResult(parentFragmentManager, args.getString(ARG_REQUEST_KEY).orEmpty(), state)
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before the view goes, so a late rate list does not reach an adapter whose list
        // is gone.
        loading?.dispose()
        super.onDestroyView()
    }

    companion object {
        /** Состояние выбора в результате. */
        const val RESULT_STATE = "VAT_RATE_STATE"

        private const val ARG_REQUEST_KEY = "REQUEST_KEY"
        private const val ARG_STATE = "STATE"

        /** Диалог с состоянием [state] и результатом под [requestKey]. */
        fun newInstance(requestKey: String, state: VatRateState) = VatRateChoiceDialog().apply {
            arguments = bundleOf(ARG_REQUEST_KEY to requestKey, ARG_STATE to state)
        }

        /** Отправить выбранное состояние [state] под ключом [requestKey]. */
        fun sendResult(fragmentManager: FragmentManager, requestKey: String, state: VatRateState) =
            fragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_STATE to state))

        /**
         * Показать в [list] ставки с отмеченной ставкой [state] и флагами ЕНВД и подакцизности; [onApply] - выбор ставки.
         * Возвращает загрузку ставок.
         */
        fun showRates(list: RecyclerView, state: VatRateState, onApply: (VatRateState) -> Unit): Disposable {
            // The adapter keeps its default onStateChanged, so flag changes are not sent out on
            // their own; they leave only with the next rate choice.
            val adapter = ChoiceVatRateAdapter(onApply = onApply)
            list.adapter = adapter
            // Loaded on the io scheduler and applied on the main thread; each emitted list
            // replaces the rows. Errors are ignored: setData is then never called, so the list
            // stays empty, without even the flag rows.
            return CatalogScreenPlugin.singletonComponent.catalogDataService().getAvailableVatRateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rates -> adapter.setData(rates, state) }, { })
        }
    }
}
