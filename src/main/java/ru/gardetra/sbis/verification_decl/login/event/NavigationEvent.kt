/*
 * Carries the navigation target screen, MAIN or OTHER; events with the same screen compare equal.
 */
package ru.gardetra.sbis.verification_decl.login.event

data class NavigationEvent(val screen: Screen) {
    enum class Screen { MAIN, OTHER }
}
