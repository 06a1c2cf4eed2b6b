package ru.evlaria.clients.brand.presentation.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Раздел меню, экран которого ещё не подключён: показывает название раздела.
 */
class MenuSectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = requireArguments().getString(TITLE_KEY)
        }

    companion object {
        private const val TITLE_KEY = "title"

        fun newInstance(title: String) = MenuSectionFragment().apply {
            arguments = Bundle().apply { putString(TITLE_KEY, title) }
        }
    }
}
