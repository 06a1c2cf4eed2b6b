package ru.gardetra.sbis.viper.arch.router

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Базовый роутер телефонной компоновки: экраны открываются фрагментами в контейнере [containerId].
 *
 * @property androidComponent окружение экрана
 * @property containerId контейнер для открываемых фрагментов
 */
abstract class AbstractPhoneRouter(
    protected val androidComponent: AndroidComponent,
    @IdRes protected val containerId: Int
) {

    /** Нажать "назад" в активности: закрывает верхний экран стека. */
    protected fun popBackPressed() {
        (androidComponent.activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Добавить [fragment] в [containerId] менеджера [fragmentManager] с записью в стек возврата. */
    protected fun addFragmentWithBackStack(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) {
        fragmentManager.beginTransaction()
            .withAnimations(animations)
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Добавить [fragment] с записью в стек возврата в менеджер активности. */
    protected fun addFragmentWithBackStack(
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = addFragmentWithBackStack(androidComponent.supportFragmentManager, fragment, containerId, animations, tag)

    /** Заменить содержимое [containerId] на [fragment] с записью в стек возврата. */
    protected fun replaceFragmentWithBackStack(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) {
        fragmentManager.beginTransaction()
            .withAnimations(animations)
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun FragmentTransaction.withAnimations(animations: FragmentTransactionCustomAnimations?) = apply {
        animations?.let { setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit) }
    }
}
