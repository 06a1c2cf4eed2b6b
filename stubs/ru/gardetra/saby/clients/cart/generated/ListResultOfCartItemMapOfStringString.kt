/*
 * Stand-in for the native cart controller's cart list result (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

/** Список позиций корзины с метаданными. */
class ListResultOfCartItemMapOfStringString(
    var result: ArrayList<CartItem>,
    var haveMore: Boolean = false,
    var metaData: HashMap<String, String> = HashMap()
)
