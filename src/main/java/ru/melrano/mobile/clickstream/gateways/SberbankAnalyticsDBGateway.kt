package ru.melrano.mobile.clickstream.gateways

import ru.melrano.mobile.clickstream.models.data.AnalyticsData
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean
import java.util.Date

/**
 * Доступ к хранилищу событий кликстрима.
 */
interface SberbankAnalyticsDBGateway {

    /** Удалить отправленные события. */
    fun deleteData(ids: List<Long>?)

    /** Сохранённые неотправленные события, кроме [existingIds], не больше [maxLostEventCount]. */
    fun getLostAnalyticsData(existingIds: List<Long>, maxLostEventCount: Int): List<AnalyticsData>?

    /** Пачка сохранённых неотправленных событий, не больше [typeMask] штук, или null, если их нет. */
    fun getLostStoredBean(typeMask: Int): AnalyticsRequestBean?

    /** Сохранённые значения профиля по ключам [keys]. */
    fun getRestoreProfileData(keys: List<String>?): Map<String, String>?

    /** Снять с событий отметку отправки. */
    fun markDataAsNotSending(ids: List<Long>?)

    /** Отметить события как отправляемые. */
    fun markDataAsSending(ids: List<Long>?)

    /** Подготовить хранилище: удалить события старше [clearPivot]. */
    fun prepareDb(clearPivot: Date)

    /** Сохранить событие, вернуть его номер в хранилище. */
    fun storeNewData(clickstreamData: AnalyticsData): Long

    /** Сохранить изменённые мета-параметры. */
    fun updateMeta(meta: Map<String, String>)

    /** Сохранить изменённые параметры профиля. */
    fun updateProfile(profile: Map<String, String>)
}
