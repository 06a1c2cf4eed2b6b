package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Нужно подтвердить вход кодом из SMS. */
class SmsVerificationException(val phone: String? = null) : Exception("SMS verification required")
