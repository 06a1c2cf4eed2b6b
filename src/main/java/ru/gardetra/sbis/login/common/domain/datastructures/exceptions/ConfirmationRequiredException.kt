package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Для входа нужно подтверждение (код из SMS или звонка). */
class ConfirmationRequiredException(val phone: String? = null) : Exception("Confirmation required")
