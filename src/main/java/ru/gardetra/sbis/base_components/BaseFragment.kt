package ru.gardetra.sbis.base_components

import androidx.fragment.app.Fragment

/**
 * Базовый фрагмент экранов приложения.
 */
abstract class BaseFragment : Fragment()
