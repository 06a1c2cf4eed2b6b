package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Введён неверный код подтверждения. */
class CodeIncorrectError(val attemptsLeft: Int? = null) : Exception("Incorrect code")
