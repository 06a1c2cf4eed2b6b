package ru.gardetra.sbis.viper.arch.router

import androidx.annotation.AnimRes
import ru.gardetra.sbis.viper.R

/**
 * Анимации транзакции фрагментов: появление, исчезновение и их обратные варианты.
 */
data class FragmentTransactionCustomAnimations(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int,
    @AnimRes val popExit: Int
) {
    companion object {
        /** Экран въезжает справа и уезжает вправо. */
        @JvmField
        val rightInRightOutAnimations = FragmentTransactionCustomAnimations(
            R.anim.viper_slide_in_right,
            0,
            0,
            R.anim.viper_slide_out_right
        )
    }
}
