package ru.gardetra.sbis.news.data.observer

import ru.gardetra.sbis.news.util.revision.Revision

/**
 * Разбор колбэков изменения опросов.
 */
object InterviewCallbackUtil {

    private const val KEY_REVISION = "Revision"

    /** Ревизия из параметров колбэка, null если её нет. */
    @JvmStatic
    fun getRevisionId(params: Map<String, String?>): Long? = params[KEY_REVISION]?.toLongOrNull()

    /**
     * Нужно ли обновить опрос: да, кроме случая, когда колбэк пришёл об изменении, которое сделал сам экран
     * [source] и которое не новее текущей ревизии.
     */
    @JvmStatic
    fun checkCurrentRevision(current: Revision?, callbackRevisionId: Long?, source: Revision.ModifySource): Boolean =
        current == null || callbackRevisionId == null || current.source != source || callbackRevisionId > current.id
}
