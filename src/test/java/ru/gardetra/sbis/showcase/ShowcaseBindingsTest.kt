/*
 * Inflates four generated view bindings from different showcase modules against a real activity
 * context. A generated binding's inflate throws when a view it requires is absent from the layout,
 * so the test passes only when each layout matches its binding.
 */
package ru.gardetra.sbis.showcase

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.showcase.course_users_panel.databinding.CourseUsersPanelFragmentBinding
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailsPromocodesCotainerItemBinding
import ru.gardetra.showcase.company_details_about.databinding.CompanyDetailsAboutOpenHoursContainerItemBinding
import ru.gardetra.showcase.company_details_about.databinding.CompanyDetailsAboutPromocodeListItemBinding

@RunWith(RobolectricTestRunner::class)
class ShowcaseBindingsTest {

    @Test
    fun showcaseLayoutsCarryEveryViewTheirBindingsRequire() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

        val panel = CourseUsersPanelFragmentBinding.inflate(inflater)
        // The panel's root is itself the view with id course_users_panel_fragment, so the binding
        // exposes one object under both properties.
        assertSame(panel.root, panel.courseUsersPanelFragment)
        // The results are discarded: for these three, only a successful inflate is checked.
        PurchaseDetailsPromocodesCotainerItemBinding.inflate(inflater)
        CompanyDetailsAboutOpenHoursContainerItemBinding.inflate(inflater)
        CompanyDetailsAboutPromocodeListItemBinding.inflate(inflater)
    }
}
