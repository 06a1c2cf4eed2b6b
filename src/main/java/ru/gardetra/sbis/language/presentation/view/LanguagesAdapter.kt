/*
 * RecyclerView adapter over a fixed list of Language items, each shown as a plain TextView created
 * in code. A click hands the bound Language to the callback, and the fragment decides what the
 * click does.
 */
package ru.gardetra.sbis.language.presentation.view

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Список языков: название на самом языке, выбранный — жирным, недоступный — неактивным.
 */
internal class LanguagesAdapter(
    private val languages: List<Language>,
    private val onClick: (Language) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            /**
             * Converts 16dp to pixels for the padding; at a density of 2.0 this gives 32px on
             * every side.
             */
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.textView.apply {
            text = language.title
            setTypeface(null, if (language.isSelected) Typeface.BOLD else Typeface.NORMAL)
            // isEnabled mirrors the presenter's output: with withEnabled set, the selected
            // language arrives disabled, and onLanguageSelected returns false for it in any case.
            isEnabled = language.isEnabled
            setOnClickListener { onClick(language) }
        }
    }

    override fun getItemCount(): Int = languages.size
}
