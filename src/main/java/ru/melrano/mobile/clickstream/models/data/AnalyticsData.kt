package ru.melrano.mobile.clickstream.models.data

import org.json.JSONObject

/**
 * Одно событие кликстрима.
 *
 * @property eventCategory категория события
 * @property eventAction действие пользователя
 * @property properties параметры события
 * @property timestamp время события, мс
 */
class AnalyticsData(
    val eventCategory: String,
    val eventAction: String,
    val properties: Map<String, String> = emptyMap(),
    val timestamp: Long = System.currentTimeMillis()
) {

    /** Номер события в хранилище, 0 - событие не сохранено. */
    var syntheticId: Long = 0

    /** Событие строкой JSON для хранилища. */
    fun toJson(): String = JSONObject()
        .put(CATEGORY, eventCategory)
        .put(ACTION, eventAction)
        .put(PROPERTIES, JSONObject(properties))
        .put(TIMESTAMP, timestamp)
        .toString()

    override fun toString(): String = "AnalyticsData($syntheticId, $eventCategory, $eventAction)"

    companion object {
        private const val CATEGORY = "category"
        private const val ACTION = "action"
        private const val PROPERTIES = "properties"
        private const val TIMESTAMP = "timestamp"

        /** Событие из строки JSON хранилища с номером [syntheticId]. */
        @JvmStatic
        fun fromJson(json: String, syntheticId: Long): AnalyticsData {
            val obj = JSONObject(json)
            val props = obj.optJSONObject(PROPERTIES)
            val properties = props?.keys()?.asSequence()?.associateWith { props.getString(it) }.orEmpty()
            return AnalyticsData(obj.getString(CATEGORY), obj.getString(ACTION), properties, obj.getLong(TIMESTAMP))
                .also { it.syntheticId = syntheticId }
        }
    }
}
