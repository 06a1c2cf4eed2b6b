package ru.gardetra.sbis.logging

import android.view.LayoutInflater
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBinding
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBindingImpl

@RunWith(RobolectricTestRunner::class)
class LoggingBindingsTest {

    @Test
    fun logScreenLayoutGetsItsBindingThroughAppMapper() {
        val binding = LoggingMainFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertTrue(binding is LoggingMainFragmentBindingImpl)
        assertTrue(binding.root.tag == null)
    }
}
