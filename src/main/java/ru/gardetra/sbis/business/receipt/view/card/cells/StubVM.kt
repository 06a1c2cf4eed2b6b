package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.databinding.BaseObservable
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Модель ячейки-заглушки (ошибка загрузки, нет сети и т.п.).
 */
class StubVM(val content: StubViewContent?) : BaseObservable()
