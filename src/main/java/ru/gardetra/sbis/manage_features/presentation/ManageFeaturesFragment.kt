/*
 * Shows each locally overridden feature as a switch, built in code inside a vertical list in a
 * scroll view, and passes every toggle to the view model. The list is cleared and rebuilt whenever
 * the features live data changes. It is observed with the view's lifecycle, so updates stop once
 * the view is destroyed.
 */
package ru.gardetra.sbis.manage_features.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.manage_features.presentation.di.ManageFeaturesFragmentModule
import ru.gardetra.sbis.manage_features.presentation.di.ManageFeaturesFragmentModule_ProvideViewModelFactory

/**
 * Экран управления фичами: переключатель на каждую переопределённую фичу.
 */
class ManageFeaturesFragment : Fragment() {

    /** Модель экрана (одна на фрагмент). */
    val viewModel: ManageFeaturesViewModel by lazy {
        // Created on first access through the module's provider, with a factory that keeps only
        // the application context, so the model is scoped to this fragment.
        ManageFeaturesFragmentModule_ProvideViewModelFactory.provideViewModel(
            ManageFeaturesFragmentModule(),
            this,
            ManageFeaturesViewModel.Factory(requireContext())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        viewModel.features.observe(viewLifecycleOwner) { features ->
            list.removeAllViews()
            features.forEach { (name, enabled) ->
                list.addView(SwitchCompat(list.context).apply {
                    text = name
                    // The checked state is set before the listener is attached, so filling the
                    // switch in does not write it back.
                    isChecked = enabled
                    // setEnabled saves the value and publishes a fresh map, so the observer
                    // rebuilds every switch, including the one just toggled.
                    setOnCheckedChangeListener { _, checked -> viewModel.setEnabled(name, checked) }
                })
            }
        }
        return ScrollView(inflater.context).apply { addView(list) }
    }
}
