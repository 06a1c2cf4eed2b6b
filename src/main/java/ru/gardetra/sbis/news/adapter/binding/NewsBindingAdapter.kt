/*
 * Data binding adapters fill news views from view-model data: a list goes into a layout's list
 * adapter, rating data into a rating panel, and a toolbar model into a title view. Each function
 * runs when the bound value of its XML attribute changes.
 */
package ru.gardetra.sbis.news.adapter.binding

import android.util.TypedValue
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.view.DataLinearLayout
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel

@BindingAdapter("dataLayoutListContent")
fun DataLinearLayout.setDataLayoutListContent(list: List<*>?) {
    // Without an attached adapter the list is dropped, and the cast expects the adapter to be an
    // AbstractListAdapter.
    if (adapter != null) {
        (adapter as AbstractListAdapter<Any?, *>).setContent(list)
    }
}

@BindingAdapter("estimationRatingData")
fun SocnetDynamicRatingPanel.setEstimationRatingData(ratingData: SocnetRatingData) {
    setShowEstimationButton(ratingData.isCanEstimation)
    setRating(ratingData)
}

@BindingAdapter("cardToolbarTitle")
fun SbisTitleView.setToolbarTitle(toolbarVM: NewsToolbarVM?) {
    if (toolbarVM != null) {
        val recipients = toolbarVM.recipients?.takeIf { it.isNotEmpty() }
        if (recipients != null) {
            // Only the first recipient is shown, so the others join the hidden count; for example,
            // 3 recipients with 2 already hidden give 2 + 3 - 1 = 4.
            val hiddenCount = toolbarVM.hiddenRecipientsCount + recipients.size - 1
            setNewsTitle(toolbarVM.imageUrl, listOf(recipients.first()), hiddenCount, toolbarVM.subHeader, R.string.news_hidden_recipients_count_prefix)
        } else {
            setNewsTitle(toolbarVM.imageUrl, toolbarVM.header ?: "", toolbarVM.subHeader)
        }
    } else {
        // A null model clears the image, title and subtitle.
        setNewsTitle(null, "", null)
    }
    toolbarVM?.headerColor?.let { setTitleTextColor(it) }
    toolbarVM?.subHeaderColor?.let { setSubTitleTextColor(it) }
    if (toolbarVM?.isRepostConstructorContent == true) {
        // для контента конструктора репоста используется другой размер шрифта заголовка
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOffDimen(context))
    }
}
