/*
 * Hosts the reassignment screen. onCreate builds the Dagger component from the params argument,
 * the fragment's lifecycleScope and the shared singleton component, and then gets the controller
 * from it. The view is a bare FrameLayout in the component's themed context, which is handed to
 * the controller in onViewCreated. onDestroy lets the controller dispose the store.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorComponent
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.DaggerCRMAnotherOperatorComponent
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams

/**
 * Экран передачи консультации другому оператору: строит граф экрана и отдаёт свою view контроллеру.
 */
class CRMAnotherOperatorFragment : Fragment() {

    private lateinit var component: CRMAnotherOperatorComponent
    private lateinit var controller: CRMAnotherOperatorController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing params fail fast here with IllegalStateException; newInstance below is the way
        // to supply them.
        val params = checkNotNull(BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, CRMAnotherOperatorParams::class.java))
        component = DaggerCRMAnotherOperatorComponent.factory()
            .create(lifecycleScope, this, CRMConversationPlugin.commonSingletonComponent, params)
        // The component and controller are built in onCreate, before onCreateView and
        // onViewCreated read them through the lateinit fields.
        controller = component.injector().create(this, component.getViewFactory())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(component.getThemedContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(view)
    }

    override fun onDestroy() {
        // The controller disposes the store before the fragment's own teardown. This runs once per
        // fragment, not once per view.
        controller.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val ARG_PARAMS = "CRM_ANOTHER_OPERATOR_PARAMS"

        /** Экран передачи консультации по параметрам [params]. */
        fun newInstance(params: CRMAnotherOperatorParams) = CRMAnotherOperatorFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
