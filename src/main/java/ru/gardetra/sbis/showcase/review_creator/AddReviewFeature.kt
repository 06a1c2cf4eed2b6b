/*
 * Feature contract that turns a caller's dependencies and a container id into a review component.
 */
package ru.gardetra.sbis.showcase.review_creator

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponent

/**
 * Фича создания отзыва: граф экрана для контейнера [containerId].
 */
fun interface AddReviewFeature : Feature {

    /**
     * The plugin's implementation builds a new component on every call.
     */
    fun createComponent(dependency: AddReviewDependency, containerId: Int): AddReviewComponent
}
