/*
 * Shows the onboarding welcome banner from an XML layout. onViewCreated observes the BannerVM
 * state for the view lifecycle. Only on first creation does it ask BannerUseCase for a state built
 * from the app label; that state reaches the view model through BannerVMRequestState. After
 * recreation, the retained view model replays its last state. The banner button finishes the
 * activity.
 */
package ru.gardetra.sbis.onboarding.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.onboarding.R
import ru.gardetra.sbis.onboarding.domain.interactor.usecase.BannerUseCase
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM
import ru.gardetra.sbis.onboarding.ui.banner.BannerVMRequestState
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBackPress
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Хост онбординга: баннер приветствия с кнопкой закрытия.
 */
class OnboardingHostFragmentImpl : Fragment(), OnboardingBackPress {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onboarding_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = ViewModelProvider(this)[BannerVM::class.java]
        val title = view.findViewById<TextView>(R.id.onboarding_banner_title)
        val button = view.findViewById<Button>(R.id.onboarding_banner_button)
        vm.state.observe(viewLifecycleOwner) { state ->
            title.text = state.title
            // A NONE button type hides the button; any other type shows it.
            button.visibility = if (state.buttonType == BannerButtonType.NONE) View.GONE else View.VISIBLE
            // A null or zero caption leaves the button text from the layout.
            state.buttonType.caption?.takeIf { it != 0 }?.let(button::setText)
        }
        button.setOnClickListener { requireActivity().finish() }
        // Skipped after a restore, because the view model already holds the state.
        if (savedInstanceState == null) {
            BannerUseCase(requireContext().applicationInfo.loadLabel(requireContext().packageManager).toString())
                .requestState(BannerVMRequestState(vm))
        }
    }

    /** Баннер не держит нажатие «Назад»: онбординг закрывается. */
    override fun onBackPressed(): Boolean = false

    companion object {
        fun newInstance() = OnboardingHostFragmentImpl()
    }
}
