package ru.gardetra.sbis.viper.helper

import android.os.Bundle

/**
 * Контракт получения результатов дочерних фрагментов.
 */
interface FragmentResultDelegateContract {

    /** Получатель результатов. */
    interface Presenter {

        /** Результат [result] по ключу [requestKey]. */
        fun onFragmentResult(requestKey: String, result: Bundle)
    }
}
