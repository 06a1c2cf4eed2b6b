package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R

/**
 * Проверка пароля и его повтора перед отправкой.
 */
class PasswordValidator @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Текст ошибки или null, если пароль можно отправлять.
     *
     * @param password новый пароль
     * @param confirmation повтор нового пароля
     */
    fun validate(password: String, confirmation: String): String? = when {
        password.isEmpty() -> resourceProvider.getString(R.string.auth_common_empty_field_error_v2)
        password != confirmation -> resourceProvider.getString(R.string.auth_common_passwords_mismatch)
        else -> null
    }
}
