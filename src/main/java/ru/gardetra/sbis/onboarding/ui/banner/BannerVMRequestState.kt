/*
 * Wraps BannerVM as a plain function of BannerState, forwarding each incoming state to
 * processState.
 */
package ru.gardetra.sbis.onboarding.ui.banner

import ru.gardetra.sbis.onboarding.domain.interactor.usecase.BannerState

/**
 * Передаёт состояния баннера в [BannerVM.processState].
 */
internal class BannerVMRequestState(
    private val vm: BannerVM
) : (BannerState) -> Unit {

    override fun invoke(state: BannerState) = vm.processState(state)
}
