package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Показать диалог в [fragmentManager], если его состояние ещё не сохранено и, без [allowDuplicate], диалога с тегом
 * [tag] там ещё нет.
 *
 * @return показан ли диалог
 */
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String?, allowDuplicate: Boolean = false): Boolean {
    if (fragmentManager.isStateSaved) return false
    if (!allowDuplicate && tag != null && fragmentManager.findFragmentByTag(tag) != null) return false
    show(fragmentManager, tag)
    return true
}
