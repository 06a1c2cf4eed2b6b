/*
 * Stand-in for the platform catalog library's unit classifier decorated entry (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import ru.gardetra.sbis.service.DecoratedProtocol

/**
 * Запись классификатора в коллекции вместе с её ключом и признаком узла.
 *
 * @property origin исходная запись
 */
data class DecoratedOfMuViewModel(
    var origin: MuViewModel
) : DecoratedProtocol<TupleOfUuid> {

    /** Ключ записи. */
    val key: TupleOfUuid
        get() = origin.key

    /** Признак узла: true — папка. */
    val nodeType: Boolean?
        get() = origin.nodeType
}
