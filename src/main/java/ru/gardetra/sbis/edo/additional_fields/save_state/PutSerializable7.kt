/*
 * Writes a nullable java.io.Serializable into the given Bundle under a nullable key through
 * putSerializable, as a singleton function value.
 */
package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle

internal object PutSerializable7 : (Bundle, String?, java.io.Serializable?) -> Unit {
    override fun invoke(bundle: Bundle, key: String?, value: java.io.Serializable?) {
        bundle.putSerializable(key, value)
    }
}
