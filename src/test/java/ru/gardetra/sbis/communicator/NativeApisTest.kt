/*
 * Plain JUnit test without Robolectric: native proxies must reject a zero handle at construction,
 * and extended consultation models must compare and hash by value, including the mutable
 * operatorName.
 */
package ru.gardetra.sbis.communicator

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.gardetra.sbis.consultations.generated.ConsultationExtendedModel
import ru.gardetra.sbis.consultations.generated.ConsultationModel
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.reviews.generated.ReviewManager

class NativeApisTest {

    @Test
    fun nativeProxiesRejectAZeroHandleAndModelsCompareByValue() {
        // Both proxies must throw from their constructors when given a zero handle.
        assertThrows(RuntimeException::class.java) { ConsultationService.CppProxy(0L) }
        assertThrows(RuntimeException::class.java) { ReviewManager.CppProxy(0L) }
        val id = UUID.randomUUID()
        val a = ConsultationExtendedModel(id, ConsultationModel(id, "Заказ"), operatorName = "Анна")
        val b = ConsultationExtendedModel(id, ConsultationModel(id, "Заказ"), operatorName = "Анна")
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // operatorName is mutable. Clearing it on one copy makes the two models unequal, so equals
        // takes that field into account.
        b.operatorName = null
        assertNotEquals(a, b)
    }
}
