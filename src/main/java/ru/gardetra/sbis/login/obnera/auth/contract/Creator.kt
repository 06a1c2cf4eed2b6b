package ru.gardetra.sbis.login.obnera.auth.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.login.obnera.auth.host.FastEntryHostFragment

/**
 * Создатель содержимого панели быстрого входа; результат входа отдаётся под ключом [resultKey].
 */
@Parcelize
internal class Creator(private val resultKey: String) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = FastEntryHostFragment.newInstance(resultKey)
}
