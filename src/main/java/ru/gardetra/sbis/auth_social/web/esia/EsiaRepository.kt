package ru.gardetra.sbis.auth_social.web.esia

import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions

/**
 * Данные входа через ЕСИА (Госуслуги): адрес страницы входа и токен из адреса возврата.
 */
class EsiaRepository @Inject constructor(
    private val authOptions: DependencyProvider<AuthOptions>
) {

    /** Адрес страницы входа ЕСИА. */
    fun getAuthUrl(): String = authOptions.get().esiaAuthUrl

    /** Токен из адреса возврата или null, если это не возврат со страницы входа. */
    fun parseToken(url: String): String? =
        Uri.parse(url).takeIf { it.scheme == REDIRECT_SCHEME }?.getQueryParameter(TOKEN)

    private companion object {
        const val REDIRECT_SCHEME = "sbis-esia-auth"
        const val TOKEN = "token"
    }
}
