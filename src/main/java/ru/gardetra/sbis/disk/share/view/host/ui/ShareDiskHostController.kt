package ru.gardetra.sbis.disk.share.view.host.ui

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStoreFactory
import ru.gardetra.sbis.disk.share.view.loading.ShareDiskLoadingConfig
import ru.gardetra.sbis.disk.share.view.select.ShareDiskSelectConfig

/**
 * Контроллер хоста «Поделиться в Диск»: ведёт стор и показывает его состояние через роутер: загрузку, пока ищется
 * раздел или отправляются файлы, иначе выбор папки.
 */
internal class ShareDiskHostController(
    private val fragment: ShareDiskHostFragment,
    private val storeFactory: ShareDiskHostStoreFactory,
    private val router: ShareDiskHostRouter
) {

    private val store: ShareDiskHostStore by lazy { storeFactory.create() }
    private val disposables = mutableListOf<Disposable>()

    /** Подписаться на стор, когда вью хоста создана. */
    fun onViewCreated() {
        disposables += store.states(observer(onNext = ::render))
        disposables += store.labels(observer { label ->
            when (label) {
                ShareDiskHostStore.Label.Close -> router.close()
            }
        })
    }

    /** Пользователь отменил отправку. */
    fun onCancel() {
        store.accept(ShareDiskHostStore.Intent.Cancel)
    }

    /** Пользователь выбрал папку [folderId] для файлов. */
    fun onFolderSelected(folderId: String) {
        store.accept(ShareDiskHostStore.Intent.Upload(folderId))
    }

    /** Отписаться от стора при уничтожении вью. */
    fun onDestroyView() {
        disposables.forEach(Disposable::dispose)
        disposables.clear()
    }

    /** Освободить стор. */
    fun onDestroy() {
        store.dispose()
    }

    private fun render(state: ShareDiskHostStore.State) {
        if (state.isLoading) {
            val item = state.config.shareMenuNavItem
            router.showLoading(ShareDiskLoadingConfig(item.icon, fragment.getString(item.title)))
        } else if (state.section != null) {
            router.showSelect(ShareDiskSelectConfig(state.config.files, state.section, isNavigateBackEnabled = false))
        }
    }
}
