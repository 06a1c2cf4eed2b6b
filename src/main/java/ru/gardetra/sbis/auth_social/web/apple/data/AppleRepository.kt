package ru.gardetra.sbis.auth_social.web.apple.data

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Данные входа через Apple: адрес страницы входа и код из адреса возврата.
 */
class AppleRepository @Inject constructor(
    private val authOptions: DependencyProvider<AuthOptions>,
    private val dispatchers: DispatcherProvider
) {

    /** Адрес страницы входа Apple. */
    suspend fun getAuthUrl(): String = withContext(dispatchers.io) { authOptions.get().appleAuthUrl }

    /** Код авторизации из адреса возврата или null, если это не возврат со страницы входа. */
    fun parseCode(url: String): String? =
        Uri.parse(url).takeIf { it.scheme == REDIRECT_SCHEME }?.getQueryParameter(CODE)

    private companion object {
        const val REDIRECT_SCHEME = "sbis-apple-auth"
        const val CODE = "code"
    }
}
