/*
 * Models three synchronization states, and each one sets the visibility of a loading indicator and
 * a no-network icon so that at most one of them is shown. Callers pick a state and call applyState
 * with both views. A null view is skipped, so either view may be absent.
 */
package ru.gardetra.sbis.design.topNavigation.api

import android.view.View

/** @SelfDocumented */
sealed interface SbisTopNavigationSyncState {

    /** Состояние отсутсвия синхронизации. */
    object NotRunning : SbisTopNavigationSyncState {
        override fun applyState(loadingIndicator: View?, noNetworkIcon: View?) {
            loadingIndicator?.visibility = View.GONE
            noNetworkIcon?.visibility = View.GONE
        }
    }

    /** Состояние выполнения синхронизации. */
    object Running : SbisTopNavigationSyncState {
        override fun applyState(loadingIndicator: View?, noNetworkIcon: View?) {
            loadingIndicator?.visibility = View.VISIBLE
            noNetworkIcon?.visibility = View.GONE
        }
    }

    /** Состояние отсутствия интернета. */
    object NoInternet : SbisTopNavigationSyncState {
        override fun applyState(loadingIndicator: View?, noNetworkIcon: View?) {
            loadingIndicator?.visibility = View.GONE
            noNetworkIcon?.visibility = View.VISIBLE
        }
    }

    /** @SelfDocumented */
    fun applyState(loadingIndicator: View?, noNetworkIcon: View?)
}
