// Stand-in for the platform controller library's chips menu anchor (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Якорь пагинации: элемент, от которого грузятся страницы.
 */
class ChipsMenuAnchor(val id: String)
