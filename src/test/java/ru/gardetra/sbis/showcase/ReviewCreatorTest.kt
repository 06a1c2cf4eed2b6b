/*
 * A single Robolectric test takes AddReviewFeature from the brand application's plugin manager and
 * creates its component with an empty AddReviewDependency and container id 5. The component must
 * report that id and supply a LoginInterface of the same class as the app's own login plugin. The
 * test then checks that the review answer binding inflates with its icon view bound.
 */
package ru.gardetra.sbis.showcase

import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.review.design.databinding.ReviewAnswerViewBinding
import ru.gardetra.sbis.showcase.review_creator.AddReviewFeature
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@RunWith(RobolectricTestRunner::class)
class ReviewCreatorTest {

    @Test
    fun reviewCreatorGraphComesFromItsPluginWithTheAppLoginAndAnswerBindingInflates() {
        val app = RuntimeEnvironment.getApplication() as BrandApplication
        // The not-null assertion fails right here if the plugin is not registered in the
        // application.
        val component = app.pluginManager.getFeature(AddReviewFeature::class.java)!!
            .createComponent(object : AddReviewDependency {}, 5)

        assertEquals(5, component.getContainerId())
        // Compares classes, not instances, so a separate object of the app's login implementation
        // also passes.
        assertEquals(app.pluginManager.getFeature(LoginInterface::class.java)!!.javaClass, component.getLoginInterface().javaClass)
        val answer = ReviewAnswerViewBinding.inflate(LayoutInflater.from(app))
        assertNotNull(answer.reviewViewAnswerIcon)
    }
}
