package ru.gardetra.sbis.viper.arch.router

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Базовый роутер телефона: открывает фрагменты в контейнере [containerId].
 */
abstract class AbstractPhoneRouter(
    protected val androidComponent: AndroidComponent,
    protected val containerId: Int
) {

    /** Добавить [fragment] в контейнер [containerId] менеджера [fragmentManager] с записью в стек возврата. */
    protected fun addFragmentWithBackStack(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) {
        fragmentManager.beginTransaction()
            .withAnimations(animations)
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Добавить [fragment] в контейнер activity с записью в стек возврата. */
    protected fun addFragmentWithBackStack(
        fragment: Fragment,
        containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = addFragmentWithBackStack(androidComponent.supportFragmentManager, fragment, containerId, animations, tag)

    /** Заменить фрагмент контейнера [containerId] на [fragment] с записью в стек возврата. */
    protected fun replaceFragmentWithBackStack(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) {
        fragmentManager.beginTransaction()
            .withAnimations(animations)
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Добавить [fragment] в контейнер [containerId] без записи в стек возврата. */
    protected fun FragmentManager.addFragment(fragment: Fragment, containerId: Int, tag: String? = null) {
        beginTransaction().add(containerId, fragment, tag).commit()
    }

    /** Нажатие "назад" в activity экрана. */
    protected fun popBackPressed() {
        (androidComponent.activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun FragmentTransaction.withAnimations(animations: FragmentTransactionCustomAnimations?) = apply {
        animations?.let { setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit) }
    }
}
