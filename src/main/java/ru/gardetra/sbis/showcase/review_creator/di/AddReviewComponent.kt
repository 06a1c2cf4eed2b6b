/*
 * Dagger component that holds the review module's outside inputs and exposes them to the screen
 * graph. The context comes through the CommonSingletonComponent dependency. Login, dependency,
 * command provider and container id are bound as instances by the builder, and build fails if any
 * of them is missing.
 */
package ru.gardetra.sbis.showcase.review_creator.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент создания отзыва.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface AddReviewComponent {

    /**
     * Served by CommonSingletonComponent.getContext.
     */
    fun getContext(): Context

    fun getDependency(): AddReviewDependency

    /** Вход пользователя: отзыв оставляет только вошедший. */
    fun getLoginInterface(): LoginInterface

    /** Контейнер, в котором открывается экран. */
    fun getContainerId(): Int

    fun getDomainCommandProvider(): DomainCommandProvider

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(dependency: AddReviewDependency): Builder

        @BindsInstance
        fun containerId(containerId: Int): Builder

        fun build(): AddReviewComponent
    }
}
