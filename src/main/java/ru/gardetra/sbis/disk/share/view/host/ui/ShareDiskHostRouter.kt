package ru.gardetra.sbis.disk.share.view.host.ui

import ru.gardetra.sbis.disk.share.view.loading.ShareDiskLoadingConfig
import ru.gardetra.sbis.disk.share.view.loading.ShareDiskLoadingFragment
import ru.gardetra.sbis.disk.share.view.select.ShareDiskSelectConfig
import ru.gardetra.sbis.disk.share.view.select.ShareDiskSelectFragment

/**
 * Навигация внутри хоста «Поделиться в Диск»: экраны открываются в его контейнере.
 */
internal class ShareDiskHostRouter(private val fragment: ShareDiskHostFragment) {

    /** Показать экран загрузки с [config]; повторный показ того же не пересоздаёт экран. */
    fun showLoading(config: ShareDiskLoadingConfig) {
        val manager = fragment.childFragmentManager
        if (manager.findFragmentByTag(LOADING_TAG) != null) return
        manager.beginTransaction()
            .replace(ShareDiskHostFragment.CONTAINER_ID, ShareDiskLoadingFragment.newInstance(config), LOADING_TAG)
            .commitAllowingStateLoss()
    }

    /** Показать выбор папки с [config]; повторный показ не пересоздаёт экран и открытые в нём папки. */
    fun showSelect(config: ShareDiskSelectConfig) {
        val manager = fragment.childFragmentManager
        if (manager.findFragmentByTag(SELECT_TAG) != null) return
        manager.beginTransaction()
            .replace(ShareDiskHostFragment.CONTAINER_ID, ShareDiskSelectFragment.newInstance(config), SELECT_TAG)
            .commitAllowingStateLoss()
    }

    /** Закрыть хост. */
    fun close() {
        if (fragment.isAdded) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val LOADING_TAG = "ShareDiskHostRouter.LOADING"
        const val SELECT_TAG = "ShareDiskHostRouter.SELECT"
    }
}
