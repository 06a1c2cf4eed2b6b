package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Набор параметров для возврата результата работы с модулем. */
@Parcelize
data class ResultKeys(
    val requestKey: String,
    val dataKey: String
) : Parcelable
