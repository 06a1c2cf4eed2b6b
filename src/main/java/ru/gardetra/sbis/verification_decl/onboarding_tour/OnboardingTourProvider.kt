package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Фича, представляющая собой тур для онбординга в форме последовательности окон с описанием различных полезных возможностей
 * выбранного раздела приложения.
 *
 */
interface OnboardingTourProvider : Feature {

    /**
     * Простое имя тура, идентифицирующее его.
     */
    val name: OnboardingTour.Name
        get() = DEFAULT_NAME

    /**
     * Значение, определяющее важность тура, для случая, если на экране требуется
     * проверить сразу несколько туров.
     */
    val priority: TourPriority
        get() = TourPriority.NORMAL

    /**
     * Стержень тура, формирующий дальнейший процесс в соответствии с данными, установленными для
     * элементов цепочки.
     */
    val tour: OnboardingTour

    /**
     * Name returned by every provider that does not override name, so such providers share one
     * tour name.
     */
    companion object {
        /**
         * Created once, so all providers keeping the default return this same instance.
         */
        val DEFAULT_NAME = OnboardingTour.Name("default_tour")
    }
}
