/*
 * Hosts the share-to-Disk flow in a plain FrameLayout and ties the Android lifecycle to
 * ShareDiskHostController. The controller subscribes when the view is created and unsubscribes
 * when it is destroyed, while its store lives until onDestroy. Folder choices come back from
 * ShareDiskSelectFragment as fragment results on the child fragment manager. The back button
 * either leaves a nested folder or cancels the share.
 */
package ru.gardetra.sbis.disk.share.view.host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.share.view.host.ShareDiskHostConfig
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStoreFactory
import ru.gardetra.sbis.disk.share.view.select.ShareDiskSelectFragment

/**
 * Хост «Поделиться в Диск»: принимает файлы для раздела из [ShareDiskHostConfig] и ведёт экраны отправки: выбор
 * папки, загрузку файлов в неё и закрытие.
 */
internal class ShareDiskHostFragment : BaseFragment() {

    /** Конфигурация хоста из аргументов. */
    val config: ShareDiskHostConfig by lazy {
        // A missing config argument makes this throw NullPointerException on first access.
        requireArguments().getParcelableUniversally(CONFIG_ARG_KEY, ShareDiskHostConfig::class.java)!!
    }

    private val controller: ShareDiskHostController by lazy {
        ShareDiskHostController_Factory.newInstance(
            this,
            ShareDiskHostStoreFactory(DefaultStoreFactory(), config, DiskPlugin.attachmentsLoadingManager()),
            ShareDiskHostRouter(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER_ID }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated()
        // The select screen posts its result to its parentFragmentManager, which is this host's
        // childFragmentManager, so the listener has to be registered here. A result without
        // FOLDER_ID_KEY throws.
        childFragmentManager.setFragmentResultListener(ShareDiskSelectFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            controller.onFolderSelected(result.getString(ShareDiskSelectFragment.FOLDER_ID_KEY)!!)
        }
        // «Назад» возвращает из вложенной папки, а из корня отменяет отправку и закрывает хост.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The select screen pushes nested folders with addToBackStack, so a non-empty stack
            // means a nested folder is open.
            if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack() else controller.onCancel()
        }
    }

    override fun onDestroyView() {
        // Unsubscribing before super stops renders aimed at a view that is going away.
        controller.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        controller.onDestroy()
        super.onDestroy()
    }

    companion object {

        private const val CONFIG_ARG_KEY = "ShareDiskHostFragment.CONFIG_ARG_KEY"

        /** Контейнер экранов хоста. */
        internal val CONTAINER_ID = android.R.id.widget_frame

        /** Создать хост с [config]. */
        fun newInstance(config: ShareDiskHostConfig): ShareDiskHostFragment =
            ShareDiskHostFragment().apply {
                arguments = Bundle().apply { putParcelable(CONFIG_ARG_KEY, config) }
            }
    }
}
