package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view

import androidx.fragment.app.Fragment

/**
 * Базовый фрагмент складского учета с внедряемой вью-моделью [VM].
 */
abstract class AbstractFragment<VM : Any> : Fragment() {

    /** Вью-модель экрана; внедряется до [onCreate]. */
    lateinit var viewModel: VM
}
