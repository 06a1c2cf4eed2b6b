/*
 * Hosts the course users panel. newInstance puts the params in the arguments bundle. onViewCreated
 * builds a new view graph from the plugin's singleton component, this fragment, the params and the
 * view lifecycle scope. It then creates the controller against the view lifecycle, whose destroy
 * triggers the controller's own teardown.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.course_users_panel.CourseUsersPanelPlugin
import ru.gardetra.sbis.showcase.course_users_panel.databinding.CourseUsersPanelFragmentBinding
import ru.gardetra.sbis.showcase.course_users_panel.di.view.DaggerCourseUsersPanelViewComponent
import ru.gardetra.sbis.showcase.course_users_panel.presentation.controller.CourseUsersPanelController
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams

/**
 * Панель выбора участников курса: на каждый вид строится свой граф, контроллер живёт с видом.
 */
class CourseUsersPanelFragment : Fragment() {

    /** Контроллер панели; null, пока нет вида. */
    var controller: CourseUsersPanelController? = null
        private set

    /**
     * Uses the typed getParcelable on API 33 and later and the untyped one below that. Both paths
     * throw if the arguments or the entry are missing.
     */
    @Suppress("DEPRECATION")
    private val params: CourseUsersPanelParams
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_PARAMS, CourseUsersPanelParams::class.java)!!
        } else {
            requireArguments().getParcelable(ARG_PARAMS)!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CourseUsersPanelFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // singletonComponent throws if the plugin is not initialized, so the panel cannot open
        // before that.
        val component = DaggerCourseUsersPanelViewComponent.builder()
            .component(CourseUsersPanelPlugin.singletonComponent)
            .androidComponent(AndroidComponent.of(this))
            .params(params)
            .scope(viewLifecycleOwner.lifecycleScope)
            .build()
        val panelView = CourseUsersPanelView(CourseUsersPanelFragmentBinding.bind(view))
        // The adapter is injected into the view before the controller is created, because the
        // controller subscribes to store states in its constructor.
        component.inject(panelView)
        controller = component.injector().inject(panelView, viewLifecycleOwner.lifecycle)
    }

    override fun onDestroyView() {
        // Drops the reference to a controller tied to the destroyed view; its subscriptions and
        // store are released by its own view lifecycle observer.
        controller = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAMS = "COURSE_USERS_PANEL_PARAMS"

        /** Панель с параметрами [params]. */
        fun newInstance(params: CourseUsersPanelParams): CourseUsersPanelFragment = CourseUsersPanelFragment().apply {
            // The params must be Parcelable because the fragment reads them back from the
            // arguments in the params getter.
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
