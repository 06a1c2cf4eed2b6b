package ru.gardetra.sbis.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Менеджер фрагментов владельца: дочерний у фрагмента, основной у активности.
 */
fun ViewModelStoreOwner.getFragmentManager(): FragmentManager = when (this) {
    is Fragment -> childFragmentManager
    is FragmentActivity -> supportFragmentManager
    else -> throw IllegalArgumentException("$this has no fragment manager")
}
