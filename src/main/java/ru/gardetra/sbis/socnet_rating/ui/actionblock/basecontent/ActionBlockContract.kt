package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM

/**
 * Контракт панели действий (оценок) объекта.
 */
interface ActionBlockContract {

    interface View {
        /** Показать панель. */
        fun showActionBlock(model: ActionBlockVM)

        /** Открыть карточку персоны. */
        fun openPersonCard(intent: Intent)
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        /** Пользователь оценил объект: [positive] - положительно. */
        fun onEstimateClick(positive: Boolean)

        /** Нажатие на фото оценившей персоны. */
        fun onPersonClick(context: Context, personUuid: UUID)
    }
}
