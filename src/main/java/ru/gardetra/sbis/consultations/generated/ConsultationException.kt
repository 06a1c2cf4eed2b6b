package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка сервиса консультаций.
 */
class ConsultationException(message: String? = null) : SbisException(message)
