/*
 * Supplies the bindings of the panel view graph. They are a default MVIKotlin store factory, the
 * interactor built from the domain command provider and params, a click events wrapper, the phone
 * router over the Android component, and the list adapter built over the events wrapper, screen
 * scope and params.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view

import androidx.lifecycle.LifecycleCoroutineScope
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelRouter
import ru.gardetra.sbis.showcase.course_users_panel.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.course_users_panel.domain.CourseUsersPanelInteractorImpl
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.AdapterEventsWrapper
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersPanelAdapter
import ru.gardetra.sbis.showcase.course_users_panel.presentation.router.CourseUsersPanelPhoneRouter
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams

/**
 * Модуль графа панели участников курса; интерактор, роутер, адаптер и обёртка событий -
 * по одному на граф, чтобы адаптер и стор делили одну обёртку.
 */
@Module
class CourseUsersPanelViewModule {

    /**
     * JvmName gives this internal function the exact JVM name that the store factory class uses
     * when it calls the function from Java.
     */
    @Provides
    @JvmName("provideStoreFactory\$course_users_panel_release")
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * params supplies the extra users that the interactor lists after the signed-in user.
     */
    @Provides
    fun provideInteractor(
        domainCommandProvider: DomainCommandProvider,
        params: CourseUsersPanelParams
    ): CourseUsersPanelInteractor = CourseUsersPanelInteractorImpl(domainCommandProvider, params)

    /**
     * The adapter emits clicks into this wrapper, so a click reaches the store only if the adapter
     * and the store receive the same instance.
     */
    @Provides
    fun provideAdapterEventsWrapper(): AdapterEventsWrapper = AdapterEventsWrapper()

    @Provides
    fun provideRouter(androidComponent: AndroidComponent): CourseUsersPanelRouter =
        CourseUsersPanelPhoneRouter(androidComponent)

    /**
     * The scope is the view lifecycle scope that the fragment gives the builder, so click
     * coroutines launched by the adapter end with the view.
     */
    @Provides
    fun provideAdapter(
        eventsWrapper: AdapterEventsWrapper,
        scope: LifecycleCoroutineScope,
        params: CourseUsersPanelParams
    ): CourseUsersPanelAdapter = CourseUsersPanelAdapter(eventsWrapper, scope, params)
}
