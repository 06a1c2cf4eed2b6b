package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Набор параметров для открытия фрагментов. */
@Parcelize
data class FragmentOpenArgs(
    val swipeBackEnabled: Boolean = false,
    val givenSpaceForStatus: Boolean = false
) : Parcelable
