/*
 * Builds the consent screen in code as a vertical layout: consent text, an accept button and, only
 * when the view model says consent is not required, a second button for later. Clicks go to the
 * view model's accept and decline. The view model comes from a consent graph that is created
 * lazily from the fragment and the login singleton provider.
 */
package ru.gardetra.sbis.consent.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.consent.R
import ru.gardetra.sbis.consent.consent.di.DaggerConsentComponent
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Экран согласия на обработку персональных данных.
 */
class ConsentFragment : Fragment() {

    /** Вью-модель экрана из графа согласия. */
    val viewModel: ConsentViewModel by lazy {
        // In this class the first read is in onCreateView, for isConsentRequired. requireContext
        // throws if the fragment is detached, and the cast throws if the provider's object is not
        // a ConsentDependency.
        val dependency = BaseLoginSingletonComponentProvider.get(requireContext()) as ConsentDependency
        DaggerConsentComponent.factory().create(this, dependency).viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.consent_text) })
            addView(Button(context).apply {
                setText(R.string.consent_accept)
                setOnClickListener { viewModel.accept() }
            })
            if (!viewModel.isConsentRequired) addView(Button(context).apply {
                setText(R.string.consent_later)
                setOnClickListener { viewModel.decline() }
            })
        }
}
