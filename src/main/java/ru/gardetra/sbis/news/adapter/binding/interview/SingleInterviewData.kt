package ru.gardetra.sbis.news.adapter.binding.interview

import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Опрос из одного вопроса в новости.
 */
data class SingleInterviewData(val model: InterviewVM)
