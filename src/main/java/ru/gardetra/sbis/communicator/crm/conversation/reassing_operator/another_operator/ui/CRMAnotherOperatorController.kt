/*
 * Connects the fragment's view to the store for one view lifetime at a time, while the store lives
 * until the fragment is destroyed. onViewCreated sends the view's intents into the store and
 * subscribes to states and labels. A view-lifecycle observer undoes that wiring, and onDestroy
 * disposes the store.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStore
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory

/**
 * Контроллер экрана: связывает view фрагмента со стором, по передаче консультации закрывает экран.
 */
class CRMAnotherOperatorController(
    private val fragment: Fragment,
    private val viewFactory: (View) -> CRMAnotherOperatorView,
    private val storeFactory: CRMAnotherOperatorStoreFactory
) {

    /** Стор экрана, создаётся при первом обращении. */
    val store: CRMAnotherOperatorStore by lazy { storeFactory.create() }

    /** Связать view, созданную по корню [root] фрагмента, со стором до уничтожения view фрагмента. */
    fun onViewCreated(root: View): CRMAnotherOperatorView {
        val view = viewFactory(root)
        view.intentListener = { store.accept(it) }
        val states = store.states(observer { view.render(it) })
        val labels = store.labels(observer { label ->
            when (label) {
                // A Reassigned label closes the hosting activity. If the fragment is no longer
                // attached, activity is null and nothing happens.
                CRMAnotherOperatorStore.Label.Reassigned -> fragment.activity?.finish()
                is CRMAnotherOperatorStore.Label.Error -> view.showError(label.message)
            }
        })
        // Tying the unsubscription to the view lifecycle lets a recreated view subscribe again to
        // the same store without keeping the old view alive.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.intentListener = null
                states.dispose()
                labels.dispose()
            }
        })
        return view
    }

    /** Экран закрыт: стор освобождается. */
    fun onDestroy() {
        store.dispose()
    }
}
