package ru.gardetra.sbis.toolbox_decl.share

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem

/**
 * Обработчик «Поделиться» одного раздела приложения.
 */
interface ShareHandler {

    /** Пункт меню раздела. */
    val menuItem: ShareMenuItem

    /** Разделы навигации, в которых доступен обработчик; по умолчанию раздел пункта меню. */
    val navxIds: Set<String>
        get() = setOf(menuItem.navxId)

    /** Имя обработчика для аналитики. */
    val analyticHandlerName: String

    /** Экран, который принимает [shareData]; [quickShareKey] - ключ быстрой отправки, если есть. */
    fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment

    /** Может ли обработчик принять [shareData]. */
    fun isShareSupported(shareData: ShareData): Boolean
}
