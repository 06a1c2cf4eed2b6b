/*
 * Checks that both generated CppProxy classes throw a RuntimeException when built with a native
 * reference of 0.
 */
package ru.gardetra.sbis.feature_service

import org.junit.Assert.assertThrows
import org.junit.Test
import ru.gardetra.sbis.feature_service.generated.Feature
import ru.gardetra.service.pcs2.mobile.generated.PcService2Mobile

class NativeProxyTest {

    @Test
    fun zeroNativeRefIsRejected() {
        assertThrows(RuntimeException::class.java) { Feature.CppProxy(0L) }
        assertThrows(RuntimeException::class.java) { PcService2Mobile.CppProxy(0L) }
    }
}
