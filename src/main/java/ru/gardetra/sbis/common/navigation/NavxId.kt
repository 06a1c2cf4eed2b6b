/*
 * Navigation sections whose ids list holds the main id first, then any aliases. No entry here
 * passes aliases.
 */
package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Разделы навигации приложения.
 */
enum class NavxId(override val id: String, vararg otherIds: String) : NavxIdDecl {
    CATALOG("catalog"),
    CART("cart"),
    ORDERS("orders"),
    PROFILE("profile"),
    NEWS("news"),
    SETTINGS("settings"),
    DISK_MY("disk_my"),
    DISK_COMMON("disk_common"),
    DISK_BUFFER("disk_buffer");

    /**
     * Main id comes first, so CART gives ["cart"].
     */
    override val ids: List<String> = listOf(id) + otherIds
}
