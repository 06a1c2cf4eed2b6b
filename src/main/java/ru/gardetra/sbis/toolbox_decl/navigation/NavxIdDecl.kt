package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Идентификатор раздела навигации.
 */
interface NavxIdDecl {

    /** Основной идентификатор раздела. */
    val id: String

    /** Все идентификаторы раздела в меню платформы. */
    val ids: List<String>
}
