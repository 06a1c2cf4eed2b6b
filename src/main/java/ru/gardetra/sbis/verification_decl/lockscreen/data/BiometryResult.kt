package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Sealed, so a when over a result is exhaustive with only OK and Failed branches.
 */
sealed interface BiometryResult {
    object OK : BiometryResult
    /**
     * @param reason String with a message about why the failure occured for an end user
     * @param code Error code special for Android biometry plugin
     * @param shouldNotifyUi A flag that dialog messages should be displayed on the screen UI side
     */
    data class Failed(
        val reason: String,
        val code: Int,
        val shouldNotifyUi: Boolean = false
    ) : BiometryResult
}
