package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Телефон уже занят другим аккаунтом. */
class PhoneBusyError(val phone: String) : Exception("Phone is taken: $phone")
