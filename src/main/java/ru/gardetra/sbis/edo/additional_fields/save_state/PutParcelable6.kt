/*
 * Stateless object invoked like a function that stores one Parcelable entry in the supplied Bundle
 * via putParcelable.
 */
package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle
import android.os.Parcelable

internal object PutParcelable6 : (Bundle, String?, Parcelable?) -> Unit {
    override fun invoke(bundle: Bundle, key: String?, value: Parcelable?) {
        bundle.putParcelable(key, value)
    }
}
