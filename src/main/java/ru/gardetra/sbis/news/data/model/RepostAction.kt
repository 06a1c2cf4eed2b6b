package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.socnet.generated.NewsActionOption

/**
 * Репост новости с параметрами мастера репоста [params].
 */
class RepostAction(val params: RepostWizardParams, option: NewsActionOption) : MenuOptionNewsAction(option)
