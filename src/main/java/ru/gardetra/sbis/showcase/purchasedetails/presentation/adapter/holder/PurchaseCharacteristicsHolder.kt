/*
 * View holder that lays out purchase characteristics as vertical rows of name, dot leader and
 * value, sizing each leader so every row has the same total value-plus-dots width. One inflated
 * binding is used only to measure text with the row views' paints; each row then gets its own
 * inflated binding, which is added to the holder's LinearLayout.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailCharacteristicBinding

class PurchaseCharacteristicsHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context).apply {
        id = R.id.purchase_details_characteristics_id
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = SabyClientsViewUtils.getDp(16)
            bottomMargin = SabyClientsViewUtils.getDp(8)
        }
        orientation = LinearLayout.VERTICAL
    }
) {
    companion object {
        private const val DOT = "."
        private const val DOT_SPACE = " "
        private const val MIN_DOTS_COUNT = 4
        /**
         * Joins four dots with spaces and adds a space on each side, giving n dots and n+1 spaces;
         * its width is the shortest leader, the one placed beside the widest value.
         */
        private val MIN_DOT_TEXT = List(MIN_DOTS_COUNT) { DOT }.joinToString(DOT_SPACE, DOT_SPACE, DOT_SPACE)
    }

    private fun TextView.getTextWidth(text: CharSequence): Float {
        return paint.measureText(text, 0, text.length)
    }

    override fun bind(dataModel: BaseItem<Any>) {
        // Holders are reused, so after the base bind every row from the previous item is removed
        // before new ones are built.
        super.bind(dataModel)
        (itemView as LinearLayout).apply { removeAllViews() }
        val characteristicsData: List<Pair<String, String>> = dataModel.data as List<Pair<String, String>>

        val binding = PurchaseDetailCharacteristicBinding.inflate(LayoutInflater.from(itemView.context))
        // maxOf throws NoSuchElementException on an empty list, so data must hold at least one
        // pair.
        val maxValueWidth = characteristicsData.map { it.second }.maxOf {
            binding.purchaseDetailCharacteristicValue.getTextWidth(it)
        }
        val minDotsWidth = binding.purchaseDetailCharacteristicDots.getTextWidth(MIN_DOT_TEXT)

        characteristicsData.forEach { (name, value) ->
            val binding = PurchaseDetailCharacteristicBinding.inflate(LayoutInflater.from(itemView.context))
            binding.purchaseDetailCharacteristicValue.text = value

            // Worked example: widest value 100, minimum dots 40 and this value 60 give a remaining
            // width of 80; with a dot of 4 and a space of 4, dotWidth is 8, totalDotsWidth is 76
            // and dotsCount is 9 (truncated from 9.5). The string of 9 dots and 10 spaces is then
            // 76 wide, which leaves 4 as right padding.
            val remainingWidth: Float =
            (maxValueWidth + minDotsWidth) - binding.purchaseDetailCharacteristicValue.getTextWidth(value)
            val dotWidth = binding.purchaseDetailCharacteristicValue.getTextWidth(DOT) +
                binding.purchaseDetailCharacteristicValue.getTextWidth(DOT_SPACE)
            val totalDotsWidth = remainingWidth - binding.purchaseDetailCharacteristicValue.getTextWidth(DOT_SPACE)

            val dotsCount = (totalDotsWidth / dotWidth).toInt()
            val finalPadding =
                remainingWidth - (dotWidth * dotsCount + binding.purchaseDetailCharacteristicValue.getTextWidth(
                    DOT_SPACE
                ))
            val dots = List(dotsCount) { DOT }.joinToString(DOT_SPACE, DOT_SPACE, DOT_SPACE)

            binding.purchaseDetailCharacteristicDots.apply {
                text = dots
                setRightPadding(finalPadding.toInt())
            }
            binding.purchaseDetailCharacteristicKey.text = name

            (itemView as LinearLayout).addView(binding.root)
        }
    }
}
