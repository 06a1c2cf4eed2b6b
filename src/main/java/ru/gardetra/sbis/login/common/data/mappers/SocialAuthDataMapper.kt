package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Преобразует данные входа через соцсеть в логин аккаунта, который регистрируется по ним.
 */
class SocialAuthDataMapper @Inject constructor() {

    /** Логин аккаунта, заводимого по данным соцсети и телефону [phone]. */
    fun map(data: SocialAuthData, phone: String): String =
        "${data.socialNetwork}:${phone.filter { it.isDigit() }}"
}
