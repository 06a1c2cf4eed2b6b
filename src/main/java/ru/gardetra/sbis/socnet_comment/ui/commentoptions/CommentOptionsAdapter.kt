package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.view.Gravity
import android.widget.TextView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption

/**
 * Адаптер опций комментария; по умолчанию опции верхнего списка - в одну строку, по центру.
 */
class CommentOptionsAdapter(
    options: List<SimpleBottomSheetOption>,
    listener: BottomSheetOptionsAdapter.Listener<SimpleBottomSheetOption>,
    itemViewProvider: ItemViewProvider = ItemViewProvider { parent ->
        TextView(parent.context).apply { gravity = Gravity.CENTER }
    }
) : BottomSheetOptionsAdapter<SimpleBottomSheetOption>(options, listener, itemViewProvider)
