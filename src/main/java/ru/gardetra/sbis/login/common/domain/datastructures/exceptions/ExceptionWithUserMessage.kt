package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Ошибка, текст которой показывается пользователю как есть. */
class ExceptionWithUserMessage(val userMessage: String) : Exception(userMessage)
