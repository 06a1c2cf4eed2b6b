package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view

import androidx.fragment.app.Fragment

/**
 * Базовый фрагмент складского учета с внедряемой ViewModel [VM].
 */
abstract class AbstractFragment<VM : Any> : Fragment() {

    /** ViewModel экрана; внедряется до создания вида. */
    lateinit var viewModel: VM
}
