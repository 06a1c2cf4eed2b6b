/*
 * Describes the object graph of the screen that hands a consultation to another operator. Factory
 * builds the graph from a lifecycle coroutine scope, a ViewModel store owner, the singleton
 * component and the screen parameters. The graph then supplies the view factory, a themed context,
 * and an Injector. The Injector turns a fragment and a view factory into the screen's controller.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorController
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorView
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент экрана передачи консультации другому оператору.
 */
interface CRMAnotherOperatorComponent {

    /** Фабрика view экрана по корню фрагмента. */
    fun getViewFactory(): (View) -> CRMAnotherOperatorView

    fun injector(): Injector

    fun getThemedContext(): SbisThemedContext

    /**
     * Создаёт контроллер экрана для фрагмента.
     */
    interface Injector {
        /**
         * The view factory is an argument rather than taken from the graph, so the caller may pass
         * getViewFactory() or another one.
         */
        fun create(fragment: Fragment, viewFactory: (View) -> CRMAnotherOperatorView): CRMAnotherOperatorController
    }

    interface Factory {
        fun create(
            coroutineScope: LifecycleCoroutineScope,
            viewModelStoreOwner: ViewModelStoreOwner,
            singletonComponent: CommonSingletonComponent,
            params: CRMAnotherOperatorParams
        ): CRMAnotherOperatorComponent
    }
}
