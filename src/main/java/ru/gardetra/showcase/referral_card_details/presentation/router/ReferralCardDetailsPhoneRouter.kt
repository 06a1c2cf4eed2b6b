/*
 * Handles navigation for the referral card details screen in the phone layout. Results go back to
 * the caller through the activity's fragment manager under resultKey. A wallet link and a referral
 * URL are opened through external intents. The fast-entry auth panel and a promocode details panel
 * are added to containerId. A new fragmentManager is looked up from the current activity each time
 * it is used.
 */
package ru.gardetra.showcase.referral_card_details.presentation.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment

/**
 * Реализация роутера для компоновки на телефоне.
 *
 * @param dependency      зависимости экрана
 * @param androidComponent       компонент для поиска активности
 * @property containerId уникальный идентификатор контейнера в который будет
 * добавляться фрагмент для навигации.
 * @property resultKey   уникальный ключ для поиска фрагмента по которому получим данные,
 * которые от него придут после закрытия фрагмента.
 */
internal class ReferralCardDetailsPhoneRouter(
    private val dependency: ReferralCardDetailsDependency,
    androidComponent: AndroidComponent,
    containerId: Int,
    private val resultKey: String
) : AbstractPhoneRouter(androidComponent, containerId), ReferralCardDetailsRouter {

    /**
     * Getter runs on every access, so it follows the current activity. A null activity, or one
     * that is not a FragmentActivity, makes the cast throw.
     */
    private val fragmentManager: FragmentManager
        get() = (androidComponent.activity as FragmentActivity).supportFragmentManager

    override fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult) {
        // resultKey is both the request key and the bundle key, so a listener reads the payload
        // with the key it subscribed under.
        fragmentManager.setFragmentResult(
            resultKey,
            bundleOf(resultKey to resultData)
        )
    }

    override fun setFragmentResult() {
        // An empty bundle still triggers a listener on resultKey, only without any payload.
        fragmentManager.setFragmentResult(
            resultKey,
            Bundle.EMPTY
        )
    }

    override fun openWallet(gPayCardLink: String) {
        with(Intent(Intent.ACTION_VIEW)) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(gPayCardLink)
            // With no activity attached, the safe call skips the launch and nothing happens.
            androidComponent.activity?.startActivity(
                Intent.createChooser(this, null)
            )
        }
    }

    override fun shareReferralUrl(app: ShareApp, url: String) {
        with(Intent(Intent.ACTION_SEND)) {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            // ShareApp.SHARE opens the system chooser. Any other value pins the intent to that
            // app's package, so startActivity throws ActivityNotFoundException if the app is
            // missing.
            if (app == ShareApp.SHARE) {
                Intent.createChooser(this, null)
            } else {
                // apply returns the same intent, so both branches give an Intent to also.
                apply { `package` = app.packageName }
            }.also {
                androidComponent.activity?.startActivity(it)
            }
        }
    }

    override fun requestAuthorizationPanel() {
        // The auth panel reports under the details fragment's FAST_AUTH_RESULT_KEY, not under
        // resultKey.
        val fastEntryFragmentCreator = FastEntryFeature.createFragment(ReferralCardDetailsFragment.FAST_AUTH_RESULT_KEY)
        addFragmentWithBackStack(fragmentManager, fastEntryFragmentCreator, containerId)
    }

    override fun toPromocodeDetailsFragment(promocodeUuid: UUID) {
        val params = PromocodeDetailsParams(promocodeUuid)

        // If the dependency returns no content fragment, the method returns early and nothing is
        // added.
        val fragment =
            ContainerMovableFragment.Builder()
                .setContentCreator(dependency.getPromocodeDetailsFragment(params) ?: return)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(false)
                .build()

        addFragmentWithBackStack(fragmentManager, fragment, containerId)
    }
}
