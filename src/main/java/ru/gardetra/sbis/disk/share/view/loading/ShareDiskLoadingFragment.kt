/*
 * Shows a loading screen whose icon glyph and title come from a parcelable config in the fragment
 * arguments. newInstance stores the config under a private key, the lazy property reads it back on
 * first use, and onViewCreated writes both values into the inflated binding. The binding is held
 * only from onCreateView until onDestroyView.
 */
package ru.gardetra.sbis.disk.share.view.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.disk.databinding.DocviewFragmentShareDiskV2LoadingBinding

/**
 * A fragment to show loading content while sharing.
 */
internal class ShareDiskLoadingFragment : BaseFragment() {

    private var binding: DocviewFragmentShareDiskV2LoadingBinding? = null

    /**
     * Throws if the arguments lack the config, so the fragment has to be created through
     * newInstance.
     */
    private val config: ShareDiskLoadingConfig by lazy {
        arguments?.getParcelableUniversally(CONFIG_ARG_KEY, ShareDiskLoadingConfig::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DocviewFragmentShareDiskV2LoadingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases its view references, since the fragment can outlive
        // its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The icon is drawn as text, by turning its single character into a string.
            docviewIcon.setText(config.icon.character.toString())
            docviewTitle.setText(config.title)
        }
    }

    companion object {

        private const val CONFIG_ARG_KEY = "ShareDiskLoadingFragment.CONFIG_ARG_KEY"

        /**
         * Creates fragment with parametrized arguments.
         *
         * @param config configuration of loading content.
         * @see ShareDiskLoadingConfig
         */
        fun newInstance(config: ShareDiskLoadingConfig): ShareDiskLoadingFragment =
                ShareDiskLoadingFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(CONFIG_ARG_KEY, config)
                    }
                }
    }
}
