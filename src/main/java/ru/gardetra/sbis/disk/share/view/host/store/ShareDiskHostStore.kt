package ru.gardetra.sbis.disk.share.view.host.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.disk.share.view.host.ShareDiskHostConfig
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.Intent
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.Label
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.State

/**
 * Стор хоста «Поделиться в Диск».
 */
internal interface ShareDiskHostStore : Store<Intent, State, Label> {

    /** Действия пользователя. */
    sealed interface Intent {
        /** Отправка отменена. */
        data object Cancel : Intent
    }

    /**
     * Состояние хоста.
     *
     * @property config что и куда отправляют
     * @property isLoading файлы ещё готовятся к отправке
     */
    data class State(
        val config: ShareDiskHostConfig,
        val isLoading: Boolean = true
    )

    /** Разовые события. */
    sealed interface Label {
        /** Закрыть хост. */
        data object Close : Label
    }
}
