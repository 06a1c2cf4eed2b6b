/*
 * Checks the singleton component that the plugin manager returns for the employee-common plugin.
 * Its subjects are shared between calls, and the person-id and badge subjects give a value to late
 * subscribers. It also hands out the same plugin component, mapper instance and application
 * context. A second test covers VisibilityStatus lookup by the text shown in its dialog.
 */
package ru.gardetra.sbis.employee_common

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent

@RunWith(RobolectricTestRunner::class)
class EmployeeCommonTest {

    @Test
    fun singletonComponentSharesSubjectsAndKeepsLastCardValues() {
        val component = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
                .getFeature(EmployeeCommonSingletonComponent::class.java)
        )
        // Subscribing before onNext makes sure the contact event is caught even if this subject
        // does not replay.
        val contactEvents = component.getContactChangedSubject().test()
        val person = UUID.randomUUID()

        component.getContactChangedSubject().onNext(ContactChangedEvent(person))
        component.getPersonIdSubject().onNext(EmployeeId(person))

        contactEvents.assertValue(ContactChangedEvent(person))
        // Subscribed only after onNext and still receiving EmployeeId, so this subject is expected
        // to replay its latest value; the badge subject yields false with no onNext at all.
        component.getPersonIdSubject().test().assertValue(EmployeeId(person))
        component.getBadgesIsExistSubject().test().assertValue(false)
        assertSame(EmployeeCommonPlugin.getSingletonComponent(), component)
        // Two calls must return one mapper instance, not a new one each time.
        assertSame(component.getBaseItemMapper(), component.getBaseItemMapper())
        assertSame(RuntimeEnvironment.getApplication(), component.getContext())
    }

    @Test
    fun visibilityStatusIsFoundByItsDialogTextAndUnknownTextIsHidden() {
        val resources = RuntimeEnvironment.getApplication().resources

        // Each status's UI string is expected to map back to that status, while unknown text such
        // as "?" gives NONE.
        assertEquals(
            VisibilityStatus.FOR_COLLEAGUES,
            VisibilityStatus.getVisibilityStatusFromDialog(VisibilityStatus.FOR_COLLEAGUES.toUiString(resources), resources)
        )
        assertEquals(VisibilityStatus.NONE, VisibilityStatus.getVisibilityStatusFromDialog("?", resources))
        // In declaration order, the first status is not a visible type and the other two are.
        assertEquals(listOf(false, true, true), VisibilityStatus.values().map { it.isVisibleType })
    }
}
