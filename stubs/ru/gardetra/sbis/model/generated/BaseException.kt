/*
 * Stand-in for the native catalog controller's controller error (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.model.generated

/** Ошибка контроллера: системное и пользовательское сообщения, код ошибки. */
class BaseException(
    val errorCode: Int,
    val sysMsg: String?,
    val userMsg: String?,
    val code: Long?
) : Exception(sysMsg ?: userMsg)
