/*
 * Builds item views for the lower option list as plain TextViews aligned to the start and centred
 * vertically, unlike the default adapter items, which are centred both ways.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

/**
 * View опций нижнего списка шторки комментария (например, "Пожаловаться"): подпись слева.
 */
class BottomCommentOptionsItemViewProvider : BottomSheetOptionsAdapter.ItemViewProvider {

    override fun createItemView(parent: ViewGroup): TextView =
        TextView(parent.context).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL }
}
