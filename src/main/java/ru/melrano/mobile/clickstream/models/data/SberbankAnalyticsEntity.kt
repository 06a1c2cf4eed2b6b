package ru.melrano.mobile.clickstream.models.data

import ru.melrano.mobile.clickstream.models.data.callbacks.ReadyToSendToNetworkCallback

/**
 * Текущая пачка событий кликстрима с мета-параметрами и профилем пользователя.
 */
class SberbankAnalyticsEntity {

    private val data = mutableListOf<AnalyticsData>()
    private val meta = HashMap<String, String>()
    private val profile = HashMap<String, String>()

    /** Получатель собранных пачек. */
    var onReadyToSendCallback: ReadyToSendToNetworkCallback? = null

    /** Добавить событие в пачку. */
    @Synchronized
    fun addData(clickstreamData: AnalyticsData) {
        data.add(clickstreamData)
    }

    /** Добавить в пачку событие с данными пользователя. */
    @Synchronized
    fun addUsersData(clickstreamData: AnalyticsData) {
        data.add(clickstreamData)
    }

    /** Добавить мета-параметры, вернуть те из них, что изменились. */
    @Synchronized
    fun addMetaParams(params: Map<String, String>): Map<String, String> = merge(meta, params)

    /** Добавить параметры профиля, вернуть те из них, что изменились. */
    @Synchronized
    fun addProfileMap(params: Map<String, String>): Map<String, String> = merge(profile, params)

    /** Собрать пачку из накопленных событий и передать её, или null, если событий нет. */
    fun requestRequestBean() {
        val bean = synchronized(this) {
            if (data.isEmpty()) {
                null
            } else {
                AnalyticsRequestBean(data.toMutableList(), HashMap(meta), HashMap(profile)).also { data.clear() }
            }
        }
        onReadyToSendCallback?.readyToSend(bean)
    }

    /** Передать на отправку пачку из хранилища, с текущими мета-параметрами и профилем. */
    fun putStoredBean(bean: AnalyticsRequestBean) {
        val full = synchronized(this) { AnalyticsRequestBean(bean.data, HashMap(meta), HashMap(profile)) }
        onReadyToSendCallback?.readyToSendStoredBean(full)
    }

    private fun merge(target: MutableMap<String, String>, params: Map<String, String>): Map<String, String> {
        val changed = params.filter { (key, value) -> target[key] != value }
        target.putAll(changed)
        return changed
    }
}
