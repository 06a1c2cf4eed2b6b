package ru.gardetra.sbis.main_screen_decl.env

import androidx.fragment.app.FragmentActivity

/**
 * Активити, в которой живёт главный экран.
 */
interface MainScreenHost {

    val fragmentActivity: FragmentActivity
}
