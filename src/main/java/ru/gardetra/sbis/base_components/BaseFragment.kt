package ru.gardetra.sbis.base_components

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Базовый фрагмент экранов приложения.
 */
abstract class BaseFragment : Fragment() {

    /** Короткое всплывающее сообщение. */
    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
