package ru.gardetra.sbis.socnet_common.router

/**
 * Экран, через который роутер открывает другие экраны.
 */
interface RouterComponent
