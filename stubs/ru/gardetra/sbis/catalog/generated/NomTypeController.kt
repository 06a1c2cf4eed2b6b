/*
 * Stand-in for the native nomenclature type controller (a generated JNI service of a native library that is not part
 * of this project). It keeps the organisation's nomenclature types in memory, in the order they were added.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Контроллер видов номенклатуры.
 */
class NomTypeController {

    private val types = LinkedHashMap<Long, NomType>()

    /** Добавить или заменить вид [type] по его идентификатору. */
    @Synchronized
    fun put(type: NomType) {
        types[requireNotNull(type.id)] = type
    }

    /** Виды номенклатуры в порядке добавления. */
    @Synchronized
    fun list(): List<NomType> = types.values.toList()

    /** Забыть все виды (тесты вызывают между собой). */
    @Synchronized
    fun reset() = types.clear()

    companion object {
        private val INSTANCE = NomTypeController()

        /** Единственный экземпляр контроллера. */
        @JvmStatic
        fun instance(): NomTypeController = INSTANCE
    }
}
