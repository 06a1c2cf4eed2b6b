// Stand-in for the platform controller library's base exception (native, outside this project).
package ru.gardetra.sbis.CXX

/**
 * Ошибка, брошенная контроллером платформы.
 *
 * @property errorCode код ошибки
 * @property errorMessage текст для разработчика
 * @property errorUserMessage текст для пользователя
 */
open class SbisException(
    val errorCode: Int,
    val errorMessage: String,
    val errorUserMessage: String
) : Exception(errorMessage) {

    constructor(message: String? = null) : this(0, message.orEmpty(), message.orEmpty())

    override fun toString(): String = "SbisException{errorCode=$errorCode,errorMessage=$errorMessage,errorUserMessage=$errorUserMessage}"
}
