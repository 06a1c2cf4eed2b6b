/*
 * Stand-in for the platform's native operator list of the consultation service (a generated JNI service of a native
 * library that is not part of this project). It keeps the operators of this run in memory, in the order they were
 * added, and answers a filter by channel and by a part of the name.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Список операторов для передачи консультации.
 */
class OperatorCollectionProvider private constructor() {

    private val operators = LinkedHashMap<UUID, OperatorModel>()

    /** Добавить или заменить оператора [operator]. */
    @Synchronized
    fun put(operator: OperatorModel) {
        operators[operator.id] = operator.copy()
    }

    /** Есть ли оператор [id]. */
    @Synchronized
    fun contains(id: UUID): Boolean = id in operators

    /** Операторы канала фильтра (без канала — все), в имени которых есть строка поиска без учёта регистра. */
    @Synchronized
    fun list(filter: OperatorFilter): ArrayList<OperatorModel> = operators.values
        .filter { filter.channelId == null || it.channelId == filter.channelId }
        .filter { filter.searchString.isNullOrBlank() || it.name.contains(filter.searchString!!.trim(), ignoreCase = true) }
        .mapTo(ArrayList()) { it.copy() }

    /** Забыть всех операторов. */
    @Synchronized
    fun reset() = operators.clear()

    companion object {
        private val INSTANCE = OperatorCollectionProvider()

        /** Список операторов платформы (один на процесс). */
        @JvmStatic
        fun instance(): OperatorCollectionProvider = INSTANCE
    }
}
