package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Делегат поведения [SbisAppBarLayout], для [RecyclerView].
 */
class SbisAppBarRecyclerViewBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {

    /**
     * Метод проверки можно ли свернуть [header],
     * определяет наличие видимого скроллинга в [RecyclerView].
     *
     * @param parent CoordinatorLayout, к которому привязан [SbisAppBarLayout].
     * @param header [SbisAppBarLayout], к которому привязан [SbisAppBarRecyclerViewBehavior].
     * @param child view привязанная к [SbisAppBarLayout].
     * @return true, можно свернуть [header].
     */
    override fun shouldEnableCollapsing(
        parent: CoordinatorLayout,
        header: SbisAppBarLayout,
        child: View
    ): Boolean {
        // A child that is not a RecyclerView throws in debug; otherwise it is logged and
        // collapsing stays enabled.
        val recyclerView = child as? RecyclerView
        if (recyclerView == null) {
            val exception = IllegalStateException("You should use SbisAppBarRecyclerViewBehavior only with RecyclerView")
            // В отладочной сборке ошибка выбрасывается, иначе только логируется
            if (isDebug()) {
                throw exception
            }
            Timber.e(exception)
        }
        val nonNullRecyclerView = recyclerView ?: return true

        // Collapsing is allowed only if the list can scroll either way; content that fits entirely
        // gives false.
        return nonNullRecyclerView.canScrollVertically(1) || nonNullRecyclerView.canScrollVertically(-1)
    }
}
