package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/** Деактивировать панель. */
object EventDisable
