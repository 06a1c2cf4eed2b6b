/*
 * Declares the consent screen graph. Its factory binds the fragment as an instance and takes
 * ConsentDependency, whose methods supply the rest. viewModel() returns the screen's view model
 * through ConsentModule.
 */
package ru.gardetra.sbis.consent.consent.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.contract.ConsentDependency

/**
 * Граф экрана согласия.
 */
@Component(modules = [ConsentModule::class], dependencies = [ConsentDependency::class])
interface ConsentComponent {

    fun viewModel(): ConsentViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ConsentFragment, consentDependency: ConsentDependency): ConsentComponent
    }
}
