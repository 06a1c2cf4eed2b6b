/*
 * Writes a nullable CharSequence into the given Bundle under a nullable key, as a singleton
 * function value.
 */
package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle

internal object PutCharSequence1 : (Bundle, String?, CharSequence?) -> Unit {
    override fun invoke(bundle: Bundle, key: String?, value: CharSequence?) {
        bundle.putCharSequence(key, value)
    }
}
