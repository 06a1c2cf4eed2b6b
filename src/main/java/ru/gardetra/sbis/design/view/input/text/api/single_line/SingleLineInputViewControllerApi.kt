package ru.gardetra.sbis.design.view.input.text.api.single_line

import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/**
 * API контроллера однострочного поля ввода.
 */
interface SingleLineInputViewControllerApi : BaseInputViewControllerApi
