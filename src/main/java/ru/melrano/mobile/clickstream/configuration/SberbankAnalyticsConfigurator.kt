package ru.melrano.mobile.clickstream.configuration

/**
 * Настройки кликстрима.
 *
 * @param chunkSize сколько событий уходит в одной пачке
 * @param clearMonthCount через сколько месяцев неотправленные события удаляются
 * @param restoreProfileKeys ключи профиля, восстанавливаемые из хранилища при запуске
 * @property sendPeriodMillis период отправки пачек
 */
class SberbankAnalyticsConfigurator(
    private val chunkSize: Int,
    private val clearMonthCount: Int,
    private val restoreProfileKeys: List<String>,
    val sendPeriodMillis: Long
) {

    /** Размер пачки событий. */
    fun chunkSizeGetter(): Int = chunkSize

    /** Срок хранения событий в месяцах. */
    fun clearMonthCount(): Int = clearMonthCount

    /** Ключи профиля для восстановления. */
    fun restoreProfileKeys(): List<String> = restoreProfileKeys
}
