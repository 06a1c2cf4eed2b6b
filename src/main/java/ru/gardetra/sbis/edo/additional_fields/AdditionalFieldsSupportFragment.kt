package ru.gardetra.sbis.edo.additional_fields

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Фрагмент без разметки, который держит UI-хост компонента дополнительных полей на экране.
 */
internal class AdditionalFieldsSupportFragment : Fragment() {

    /** Ключ экземпляра компонента, которому принадлежит фрагмент. */
    val uniqueInstanceKey: String?
        get() = arguments?.getString(UNIQUE_INSTANCE_KEY)

    /** UI-хост компонента; привязан к родительскому фрагменту, пока жив этот. */
    @Inject
    lateinit var uiHost: AdditionalFieldsUIHostImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdoAdditionalFieldsPlugin.findComponent(parentFragment, uniqueInstanceKey)?.inject(this)
        if (::uiHost.isInitialized) uiHost.attachTo(parentFragment ?: this)
    }

    override fun onDestroy() {
        if (::uiHost.isInitialized) uiHost.detach()
        super.onDestroy()
    }

    companion object {
        private const val UNIQUE_INSTANCE_KEY = "UNIQUE_INSTANCE_KEY"

        fun newInstance(uniqueInstanceKey: String?) = AdditionalFieldsSupportFragment().apply {
            arguments = bundleOf(UNIQUE_INSTANCE_KEY to uniqueInstanceKey)
        }
    }
}
