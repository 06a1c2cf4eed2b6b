/*
 * Puts the given Parcelable into the Bundle under the key; nothing is returned and no state is
 * kept between calls.
 */
package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle
import android.os.Parcelable

internal object PutParcelable8 : (Bundle, String?, Parcelable?) -> Unit {
    override fun invoke(bundle: Bundle, key: String?, value: Parcelable?) {
        bundle.putParcelable(key, value)
    }
}
