/*
 * Stand-in for the native marked production controller (a generated JNI service of a native library that is not part
 * of this project). It keeps in memory which marked production groups the organisation works with.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Контроллер групп маркированной продукции.
 */
class MarkedProductionController {

    private var available: List<MarkedProductionGroup> =
        MarkedProductionGroup.values().filter { it != MarkedProductionGroup.INVALID && it != MarkedProductionGroup.MAX_ONLINE_VALUE }

    /** Группы, с которыми работает организация. */
    @Synchronized
    fun availableGroups(): List<MarkedProductionGroup> = available

    /** Задать группы, с которыми работает организация. */
    @Synchronized
    fun setAvailableGroups(groups: List<MarkedProductionGroup>) {
        available = groups.toList()
    }

    companion object {
        private val INSTANCE = MarkedProductionController()

        /** Единственный экземпляр контроллера. */
        @JvmStatic
        fun instance(): MarkedProductionController = INSTANCE
    }
}
