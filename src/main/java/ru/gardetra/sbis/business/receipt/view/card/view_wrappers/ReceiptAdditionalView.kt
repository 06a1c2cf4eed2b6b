package ru.gardetra.sbis.business.receipt.view.card.view_wrappers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsCollapsedTitleBinding
import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsItemBinding

/**
 * Дополнительные сведения кассового чека. Заголовок, продавец и основные поля видны всегда,
 * прочие поля и сведения о кассире - только в раскрытом виде ([isExpanded]).
 */
class ReceiptAdditionalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var titleAdditionalFields: List<Pair<String, String>> = emptyList()
        set(value) { field = value; render() }
    var commonAdditionalFields: List<Pair<String, String>> = emptyList()
        set(value) { field = value; render() }
    var otherAdditionalFields: List<Pair<String, String>> = emptyList()
        set(value) { field = value; render() }
    var cashierFields: List<Pair<String, String>> = emptyList()
        set(value) { field = value; render() }
    var title: String = ""
        set(value) { field = value; render() }
    var companyName: String = ""
        set(value) { field = value; render() }
    var retailPlace: String = ""
        set(value) { field = value; render() }
    var emailTitle: String = ""
        set(value) { field = value; render() }

    /** Нажатие на название продавца; null - название не нажимается. */
    var onCompanyNameClick: (() -> Unit)? = null
        set(value) { field = value; render() }

    /** Раскрыт ли чек. */
    var isExpanded: Boolean = false
        set(value) { field = value; render() }

    /** Заголовок свёрнутых полей: текст и стрелка. */
    private val expandTitle = DesignAdditionalFieldsCollapsedTitleBinding.inflate(LayoutInflater.from(context), this, false).apply {
        designAdditionalFieldsExpandedButtonTitleText.setText(R.string.receipt_additional_fields_more)
    }

    /** Кнопка раскрытия; видна, только если включена и есть что раскрывать. */
    val expandButton: View = expandTitle.root.apply {
        setOnClickListener { isExpanded = !isExpanded }
    }

    /** Строки сведений, видимые сейчас, без кнопки раскрытия. */
    val fieldsContainer = LinearLayout(context).apply { orientation = VERTICAL }

    private var isExpandButtonEnabled = true

    init {
        orientation = VERTICAL
        addView(fieldsContainer)
        addView(expandButton)
        render()
    }

    /** Включить кнопку раскрытия; с выключенной кнопкой вид задаёт только [isExpanded]. */
    fun setExpandButtonEnabled(isEnabled: Boolean) {
        isExpandButtonEnabled = isEnabled
        render()
    }

    private fun render() {
        // Свойства задаются до конца конструктора, когда контейнеров ещё нет.
        @Suppress("SENSELESS_COMPARISON")
        if (fieldsContainer == null || expandButton == null) return
        fieldsContainer.removeAllViews()
        addLine(title)
        titleAdditionalFields.forEach(::addField)
        addLine(companyName)?.let { nameView ->
            onCompanyNameClick?.let { click -> nameView.setOnClickListener { click() } }
        }
        addLine(retailPlace)
        addLine(emailTitle)
        commonAdditionalFields.forEach(::addField)
        val hidden = otherAdditionalFields + cashierFields
        if (isExpanded) hidden.forEach(::addField)
        expandTitle.designAdditionalFieldsExpandedTitleArrow.text = if (isExpanded) "▲" else "▼"
        expandButton.visibility = if (isExpandButtonEnabled && hidden.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** Поле - строка в ячейке дополнительного поля. */
    private fun addField(field: Pair<String, String>) {
        val item = DesignAdditionalFieldsItemBinding.inflate(LayoutInflater.from(context), fieldsContainer, false)
        fieldsContainer.addView(item.root)
        addLine("${field.first}: ${field.second}", item.designAdditionalFieldsItemContainer)
    }

    private fun addLine(text: String, parent: ViewGroup = fieldsContainer): TextView? {
        if (text.isEmpty()) return null
        return TextView(context).also {
            it.text = text
            parent.addView(it)
        }
    }
}
