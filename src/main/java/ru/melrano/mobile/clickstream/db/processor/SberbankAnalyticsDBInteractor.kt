/*
 * Keeps clickstream events as JSON rows in SQLite, next to two key-value tables for meta and
 * profile parameters. Each event row has a creation time and a sending flag. Rows flagged 1 are
 * skipped by getLostAnalyticsData and getStoredBean, so events already in a batch in flight are
 * not read twice. markDataAsNotSending and prepareDb clear the flag again. Reads order by id, so
 * older events come first.
 */
package ru.melrano.mobile.clickstream.db.processor

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import ru.melrano.mobile.clickstream.models.data.AnalyticsData
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean
import java.util.Date

/**
 * Хранилище событий кликстрима, мета-параметров и профиля на SQLite.
 * Вызывается с одного рабочего потока шлюза.
 */
class SberbankAnalyticsDBInteractor(context: Context, name: String? = DB_NAME) :
    SQLiteOpenHelper(context, name, null, DB_VERSION) {

    /**
     * Runs only when the database file is first created. AUTOINCREMENT stops SQLite from reusing
     * the id of a deleted event.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $EVENTS ($ID INTEGER PRIMARY KEY AUTOINCREMENT, $DATA TEXT NOT NULL, " +
                "$CREATED INTEGER NOT NULL, $SENDING INTEGER NOT NULL DEFAULT 0)"
        )
        // Key is the primary key in both maps, which lets writeMap replace an existing value in
        // place.
        db.execSQL("CREATE TABLE $META ($KEY TEXT PRIMARY KEY, $VALUE TEXT)")
        db.execSQL("CREATE TABLE $PROFILE ($KEY TEXT PRIMARY KEY, $VALUE TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** Сохранить событие, вернуть номер строки. */
    fun addNewData(data: AnalyticsData): Long = writableDatabase.insert(EVENTS, null, ContentValues().apply {
        put(DATA, data.toJson())
        put(CREATED, data.timestamp)
        put(SENDING, 0)
    })

    /** Удалить события с номерами [ids]. */
    fun removeData(ids: List<Long>) {
        // Placeholders and args are built from the same list, so their counts match. For example,
        // ids [4, 9] give "id IN (?,?)" with args ["4","9"].
        writableDatabase.delete(EVENTS, "$ID IN (${placeholders(ids)})", args(ids))
    }

    /** Отметить события как отправляемые. */
    fun markDataAsSending(ids: List<Long>) = setSending(ids, true)

    /** Снять с событий отметку отправки. */
    fun markDataAsNotSending(ids: List<Long>) = setSending(ids, false)

    /** Сколько событий в хранилище. */
    fun getDatabaseSize(): Long =
        readableDatabase.rawQuery("SELECT COUNT(*) FROM $EVENTS", null).use { if (it.moveToFirst()) it.getLong(0) else 0 }

    /** Неотправляемые события, кроме [existingIds], не больше [maxCount], старые первыми. */
    fun getLostAnalyticsData(existingIds: List<Long>, maxCount: Int): List<AnalyticsData> {
        // With no ids to exclude, the clause is left out, and args of the empty list is an empty
        // array. For example, existingIds [3, 5] give "sending = 0 AND id NOT IN (?,?)".
        val exclude = if (existingIds.isEmpty()) "" else " AND $ID NOT IN (${placeholders(existingIds)})"
        return readEvents("$SENDING = 0$exclude", args(existingIds), maxCount)
    }

    /** Пачка неотправляемых событий, не больше [maxCount], или null, если их нет. */
    fun getStoredBean(maxCount: Int): AnalyticsRequestBean? {
        val events = readEvents("$SENDING = 0", emptyArray(), maxCount)
        // The batch carries every stored meta and profile entry, read with no key filter.
        return if (events.isEmpty()) null else AnalyticsRequestBean(events.toMutableList(), readMap(META, null), readMap(PROFILE, null))
    }

    /** Сохранённые значения профиля по ключам [keys]. */
    fun restoreProfileData(keys: List<String>): Map<String, String> = readMap(PROFILE, keys)

    /**
     * Подготовить хранилище к работе: удалить события старше [clearPivot]
     * и снять отметку отправки, оставшуюся от прошлого запуска.
     */
    fun prepareDb(clearPivot: Date) {
        val db = writableDatabase
        // Created holds the event timestamp in ms and is compared with the pivot's epoch ms.
        db.delete(EVENTS, "$CREATED < ?", arrayOf(clearPivot.time.toString()))
        // Clears the flag on every remaining row, so events left flagged when a previous run
        // stopped can be read again.
        db.update(EVENTS, ContentValues().apply { put(SENDING, 0) }, null, null)
    }

    /** Сохранить мета-параметры. */
    fun syncMeta(meta: Map<String, String>) = writeMap(META, meta)

    /** Сохранить параметры профиля. */
    fun syncProfile(profile: Map<String, String>) = writeMap(PROFILE, profile)

    private fun setSending(ids: List<Long>, sending: Boolean) {
        writableDatabase.update(
            EVENTS, ContentValues().apply { put(SENDING, if (sending) 1 else 0) },
            "$ID IN (${placeholders(ids)})", args(ids)
        )
    }

    private fun readEvents(selection: String, selectionArgs: Array<String>, limit: Int): List<AnalyticsData> {
        // A limit of zero or less returns nothing without a query. SQLite treats a negative LIMIT
        // as no limit.
        if (limit <= 0) return emptyList()
        return readableDatabase.query(EVENTS, arrayOf(ID, DATA), selection, selectionArgs, null, null, "$ID ASC", limit.toString())
            .use { cursor ->
                val result = ArrayList<AnalyticsData>()
                // Column 1 is the JSON. Column 0 is the row id, which becomes the event's
                // syntheticId.
                while (cursor.moveToNext()) result.add(AnalyticsData.fromJson(cursor.getString(1), cursor.getLong(0)))
                result
            }
    }

    private fun readMap(table: String, keys: List<String>?): Map<String, String> {
        val selection = keys?.let { "$KEY IN (${placeholders(it)})" }
        return readableDatabase.query(table, arrayOf(KEY, VALUE), selection, keys?.toTypedArray(), null, null, null)
            .use { cursor ->
                val result = HashMap<String, String>()
                while (cursor.moveToNext()) result[cursor.getString(0)] = cursor.getString(1)
                result
            }
    }

    private fun writeMap(table: String, values: Map<String, String>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // CONFLICT_REPLACE overwrites the value of an existing key. The transaction writes the
            // whole map or none of it.
            values.forEach { (key, value) ->
                db.insertWithOnConflict(table, null, ContentValues().apply {
                    put(KEY, key)
                    put(VALUE, value)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            // Without this call, endTransaction rolls back, so an exception in any insert discards
            // all of them.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * One "?" per value, joined by commas: three values give "?,?,?".
     */
    private fun placeholders(values: List<*>) = values.joinToString(",") { "?" }

    private fun args(values: List<*>) = values.map { it.toString() }.toTypedArray()

    private companion object {
        const val DB_NAME = "clickstream.db"
        const val DB_VERSION = 1
        const val EVENTS = "events"
        const val META = "meta"
        const val PROFILE = "profile"
        const val ID = "id"
        const val DATA = "data"
        const val CREATED = "created"
        const val SENDING = "sending"
        const val KEY = "key"
        const val VALUE = "value"
    }
}
