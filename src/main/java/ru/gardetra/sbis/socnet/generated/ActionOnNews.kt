package ru.gardetra.sbis.socnet.generated

/**
 * Действие над новостью в контекстном меню.
 */
enum class ActionOnNews {
    GET_LINK,
    SHARE,
    SHARE_EXTERNAL,
    REPORT,
    RESTORE,
    FAVORITE_SELECT,
    FAVORITE_UNSELECT,
    HIDE,
    EDIT,
    MARK_READ,
    DELETE
}
