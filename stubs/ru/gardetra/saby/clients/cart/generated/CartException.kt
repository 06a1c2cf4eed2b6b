/*
 * Stand-in for the native cart controller's cart error (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

/** Ошибка корзины. */
class CartException(message: String) : Exception(message)
