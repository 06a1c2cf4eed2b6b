/*
 * Maps an error code from the loader to a string resource and returns its text through
 * ResourceProvider.
 */
package ru.gardetra.sbis.attachments.loading

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Текст ошибки загрузки по коду ошибки загрузчика.
 */
class LoadErrorMessageProvider @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * Only codes 1, 2 and 3 have their own text. Any other code, for example 0 or -1, gets the
     * unknown-error text.
     */
    fun getMessage(errorCode: Int): String = resourceProvider.getString(
        when (errorCode) {
            ERROR_NETWORK -> R.string.attachments_loading_error_network
            ERROR_TOO_LARGE -> R.string.attachments_loading_error_too_large
            ERROR_ACCESS -> R.string.attachments_loading_error_access
            else -> R.string.attachments_loading_error_unknown
        }
    )

    companion object {
        const val ERROR_NETWORK = 1
        const val ERROR_TOO_LARGE = 2
        const val ERROR_ACCESS = 3
    }
}
