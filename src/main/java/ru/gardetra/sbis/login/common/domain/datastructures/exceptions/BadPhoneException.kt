package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Номер телефона некорректен. */
class BadPhoneException(val phone: String = "") : Exception("Bad phone: $phone")
