package ru.gardetra.sbis.mvi_extension.router.navigator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * Навигатор от имени фрагмента, который не держит его: действие выполняется, только пока
 * фрагмент жив и создан; после уничтожения фрагмента действия пропускаются.
 */
class WeakLifecycleNavigator(fragment: Fragment) {

    private val fragmentRef = WeakReference(fragment)

    /**
     * Выполнить [action] с фрагментом.
     *
     * @return true — действие выполнено
     */
    fun navigate(action: (Fragment) -> Unit): Boolean {
        val fragment = fragmentRef.get() ?: return false
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || !fragment.isAdded) return false
        action(fragment)
        return true
    }
}
