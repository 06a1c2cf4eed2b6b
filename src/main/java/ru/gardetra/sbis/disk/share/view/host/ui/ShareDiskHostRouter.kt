package ru.gardetra.sbis.disk.share.view.host.ui

import ru.gardetra.sbis.disk.share.view.loading.ShareDiskLoadingConfig
import ru.gardetra.sbis.disk.share.view.loading.ShareDiskLoadingFragment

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

    /** Закрыть хост. */
    fun close() {
        if (fragment.isAdded) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val LOADING_TAG = "ShareDiskHostRouter.LOADING"
    }
}
