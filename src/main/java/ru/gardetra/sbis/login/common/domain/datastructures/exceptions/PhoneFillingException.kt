package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Для входа нужно указать телефон. */
class PhoneFillingException : Exception("Phone is required")
