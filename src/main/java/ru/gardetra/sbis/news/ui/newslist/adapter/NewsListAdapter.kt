package ru.gardetra.sbis.news.ui.newslist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM

/**
 * Адаптер ленты: новость показывается заголовком, нажатие уходит в [actionHandler]; выбранная новость отмечается.
 */
class NewsListAdapter(
    private val actionHandler: ItemActionHandler
) : RecyclerView.Adapter<NewsListAdapter.ViewHolder>() {

    /** Элементы ленты. */
    var items: List<UniversalBindingItem> = emptyList()
        private set

    private var selectionHelper: SelectionHelper<UniversalBindingItem>? = null

    /** Показать [newItems]: список не копируется, изменения в нём сообщаются через notify-методы адаптера. */
    fun setItems(newItems: List<UniversalBindingItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /** Отмечать выбранную новость по [helper]. */
    fun attachSelectionHelper(helper: SelectionHelper<UniversalBindingItem>) {
        selectionHelper = helper
        helper.attachAdapter(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val offset = Offset.M.getDimenPx(context)
        return ViewHolder(SbisTextView(context) {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            textSize = FontSize.M.getScaleOnDimen(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
            setPadding(offset, offset, offset, offset)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val news = item as? BaseNewsListVM
        holder.textView.text = news?.contentData?.title
        holder.textView.isSelected = selectionHelper?.selectedItem?.itemTypeId == item.itemTypeId
        holder.textView.setOnClickListener { news?.let(actionHandler::onItemClick) }
    }

    /** @SelfDocumented */
    class ViewHolder(val textView: SbisTextView) : RecyclerView.ViewHolder(textView)
}
