package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity
import ru.gardetra.sbis.auth_register.generated.PasswordLevel
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Преобразователь оценки пароля сервиса регистрации в доменный уровень надёжности.
 */
class PasswordLevelMapper @Inject constructor() {

    /**
     * Уровень надёжности по оценке сервиса.
     *
     * @param complexity оценка сложности пароля
     */
    fun map(complexity: PasswordComplexity): PasswordSecureLevel =
        when (complexity.level) {
            PasswordLevel.LOW -> PasswordSecureLevel.LOW
            PasswordLevel.MEDIUM -> PasswordSecureLevel.AVERAGE
            PasswordLevel.HIGH -> PasswordSecureLevel.HIGH
        }
}
