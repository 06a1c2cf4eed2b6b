package ru.gardetra.sbis.disk.share.view.host.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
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

        /** Отправить файлы в папку [folderId]. */
        data class Upload(val folderId: String) : Intent
    }

    /**
     * Состояние хоста.
     *
     * @property config что и куда отправляют
     * @property isLoading ищется раздел Диска или отправляются файлы
     * @property section раздел Диска, в папку которого выбирают; null - ещё не найден
     */
    data class State(
        val config: ShareDiskHostConfig,
        val isLoading: Boolean = true,
        val section: DefAttachmentListEntity? = null
    )

    /** Разовые события. */
    sealed interface Label {
        /** Закрыть хост. */
        data object Close : Label
    }
}
