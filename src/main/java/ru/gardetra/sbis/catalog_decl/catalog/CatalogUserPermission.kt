package ru.gardetra.sbis.catalog_decl.catalog

/** Уровень доступа пользователя к каталогу. */
enum class CatalogUserPermission {
    /** Нет доступа. */
    NONE,
    /** Только просмотр. */
    READ,
    /** Просмотр и изменение. */
    WRITE;

    /** Можно ли смотреть каталог. */
    val canRead: Boolean
        get() = this != NONE

    /** Можно ли изменять каталог. */
    val canWrite: Boolean
        get() = this == WRITE
}
