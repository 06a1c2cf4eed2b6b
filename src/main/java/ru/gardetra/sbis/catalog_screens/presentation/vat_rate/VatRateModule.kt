/*
 * Hands out the VAT rate picker either as a dialog or as a retail container. Both first register a
 * fragment result listener that turns the result bundle back into a VatRateState for onChange. The
 * picker posts its result to its own parent fragment manager. It must therefore be shown through
 * the same fragmentManager passed here, or onChange never fires.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentVatRateRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract.VatRateState
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.VatRateChoiceDialog
import ru.gardetra.sbis.design.container.ContainerContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Модуль выбора ставки НДС: результат выбора передается в onChange, пока жив lifecycleOwner.
 */
internal object VatRateModule : VatRateModuleContract {

    override fun createVatRateChoiceDialog(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        state: VatRateState,
        onChange: (state: VatRateState) -> Unit
    ): DialogFragment {
        listen(fragmentManager, lifecycleOwner, requestKey, onChange)
        return VatRateChoiceDialog.newInstance(requestKey, state)
    }

    override fun createVatRateChoiceDialogRetail(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        state: VatRateState,
        onChange: (state: VatRateState) -> Unit
    ): SbisContainer {
        listen(fragmentManager, lifecycleOwner, requestKey, onChange)
        return SbisContainerImpl().apply {
            content = ContainerContent { inflater, parent, container ->
                val binding = CatalogScreensFragmentVatRateRetailBinding.inflate(inflater, parent, false)
                // Choosing a rate sends the result and dismisses the container; flag toggles stay
                // inside the adapter until then.
                val loading = VatRateChoiceDialog.showRates(binding.catalogScreensRecyclerView, state) { chosen ->
                    VatRateChoiceDialog.sendResult(container.parentFragmentManager, requestKey, chosen)
                    container.dismiss()
                }
                // Disposes the rate loading when the container's view is destroyed; each new view
                // lifecycle gets its own observer.
                container.viewLifecycleOwnerLiveData.observe(container) { owner ->
                    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) loading.dispose()
                    })
                }
                binding.root
            }
        }
    }

    /**
     * setFragmentResultListener keeps one listener per key per fragment manager, so a later call
     * with the same requestKey replaces this one. Results arrive only while lifecycleOwner is at
     * least started, and the listener is dropped when it is destroyed. A bundle without a state is
     * ignored.
     */
    @Suppress("DEPRECATION")
    private fun listen(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChange: (state: VatRateState) -> Unit
    ) = fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, result ->
        result.getParcelable<VatRateState>(VatRateChoiceDialog.RESULT_STATE)?.let(onChange)
    }
}
