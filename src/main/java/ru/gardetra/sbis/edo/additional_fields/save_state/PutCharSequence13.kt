/*
 * Stateless object invoked like a function, forwarding key and CharSequence straight to the
 * Bundle's putCharSequence.
 */
package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle

internal object PutCharSequence13 : (Bundle, String?, CharSequence?) -> Unit {
    override fun invoke(bundle: Bundle, key: String?, value: CharSequence?) {
        bundle.putCharSequence(key, value)
    }
}
