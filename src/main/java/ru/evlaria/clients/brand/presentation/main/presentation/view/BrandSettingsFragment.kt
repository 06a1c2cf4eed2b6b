/*
 * Hosts a settings screen for a branded test app where the user picks a host, a company type and a
 * company from `BrandTestCompanyConfig`, or types a UUID by hand. The host and type spinners both
 * feed `getCompanyItems`, and a change in either rebuilds the company list through
 * `updateCompanyAdapter`. Each spinner keeps its last programmatic position in `tag` so that the
 * resulting selection callback is ignored. On confirm, the type and UUID go to shared preferences
 * and the host goes out as a fragment result before the dialog container closes.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.brand.application.MainPlugin
import ru.evlaria.clients.brand.databinding.BrandSettingsFragmentBinding
import ru.obnera.design.R
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Фрагмент для настройки запускаемого брендированного приложения, который позволяет указать следующие параметры:
 * 1) Стенд, на котором расположен тестовый сервис;
 * 2) Компанию, параметры для которой указаны в [BrandTestCompanyConfig];
 * Позволяет явно указать UUID компании, которую следует использовать для тестов.
 */
internal class BrandSettingsFragment : BaseFragment(), Content {

    /**
     * The first two keys are public because other code reads these preferences. The bundle keys
     * are private. Because `javaClass` here is the companion object's class, `SETTINGS_RESULT_KEY`
     * gets that class name plus the suffix, and it serves as both the request key and the bundle
     * key.
     */
    companion object {
        /** Ключ для типа компании в Shared Pref */
        const val COMPANY_TYPE_KEY = "COMPANY_TYPE_KEY"

        /** Ключ для пользовательского UUID СПП компании в Shared Pref */
        const val COMPANY_CUSTOM_SPP_UUID_KEY = "COMPANY_CUSTOM_SPP_UUID_KEY"

        /** Ключ для UUID СПП компании в бандле */
        private const val COMPANY_SPP_UUID_KEY = "COMPANY_SPP_UUID_KEY"

        /** Ключ для названия компании в бандле */
        private const val COMPANY_NAME_KEY = "COMPANY_NAME_KEY"

        /** Ключ для результата окна настроек */
        internal val SETTINGS_RESULT_KEY = javaClass.name + "_SETTINGS_RESULT_KEY"

        /** @SelfDocumented */
        fun newInstance(sppUuid: UUID, companyName: String): BrandSettingsFragment {
            // The company UUID is stored as a Serializable and the name as a string in the
            // arguments. `sppUuid` later reads the UUID back from there.
            val brandSettingsFragment = BrandSettingsFragment()
            val bundle = Bundle()
            with(bundle) {
                putSerializable(COMPANY_SPP_UUID_KEY, sppUuid)
                putString(COMPANY_NAME_KEY, companyName)
            }
            brandSettingsFragment.arguments = bundle
            return brandSettingsFragment
        }
    }

    /**
     * This backing field is set in `onCreateView` and cleared in `onDestroyView`. Reading
     * `binding` outside that window fails the `!!` check.
     */
    private var _binding: BrandSettingsFragmentBinding? = null
    private val binding: BrandSettingsFragmentBinding
        get() = _binding!!

    /**
     * The value is read once, on first access. API 33+ uses the typed getter, and older versions
     * cast the value. If the arguments lack the UUID, `!!` throws, so the fragment must be built
     * through `newInstance` or `Creator`.
     */
    private val sppUuid: UUID by lazy {
        val bundle = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(COMPANY_SPP_UUID_KEY, UUID::class.java)
        } else {
            bundle.getSerializable(COMPANY_SPP_UUID_KEY) as? UUID
        }
        serializable!!
    }
    /**
     * The adapter is kept so `updateCompanyAdapter` can swap its contents in place. It stays null
     * until `initNameSpinner` runs.
     */
    private var companyAdapter: ArrayAdapter<String>? = null

    /** Выбранный хост для проверки сервисов */
    internal var chosenHost: String = HostType.PROD.name

    /** Выбранный тип компании */
    internal var chosenCompanyType: String = CompanyType.RESTAURANT.name

    /** Выбранная компания по имени */
    internal var chosenCompanyIndex = 0

    /** Флаг для изменения выбранной компании */
    internal var companyChanged = false

    /** Флаг для изменения типа компании */
    internal var companyTypeChanged = false

    /** Флаг для изменения хоста */
    internal var hostChanged = false

    /** @inheritDoc */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching, because the fragment manager adds the returned
        // root itself.
        _binding = BrandSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Способ хранения параметров между сессиями на основе Shared Preferences */
    private val sharedPref: SharedPreferences by lazy {
        // The preferences come from the plugin's singleton component and are resolved on first
        // use.
        MainPlugin.getSingletonComponent().sharedPreferences
    }

    /** @inheritDoc */
    override fun onDestroyView() {
        // The binding is dropped so the fragment holds no views between view destruction and its
        // own destruction.
        _binding = null
        super.onDestroyView()
    }

    /** @inheritDoc */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The call order matters: the host and type selections must be restored before
        // `initNameSpinner`, because `getCompanyItems` reads `chosenHost` and `chosenCompanyType`.
        initHostSpinner()
        initCompanyTypeSpinner()
        initNameSpinner()
        initProceedButton()
    }

    /** Список кандидатов для сбора */
    private fun getCompanyItems(): List<Pair<String, String>> {
        // The host name is resolved through `Server.Host.fromName(...).map()` to a stand key, then
        // the company type is looked up in that stand's map. A missing stand or type yields an
        // empty list. Each pair holds a UUID string first and a display name second. `valueOf`
        // throws for a type string that is not a `CompanyType` name.
        return (BrandTestCompanyConfig.standToCompanyMap[Server.Host.fromName(chosenHost).map()]
                as HashMap<CompanyType, List<Pair<String, String>>>?)?.get(CompanyType.valueOf(chosenCompanyType))
            ?: emptyList()
    }

    /** Специнер для выбора типа компании */
    private val companyTypeSpinner: Spinner
        get() = binding.brandSettingsFragmentCompanyTypeSpinner

    /** Специнер для выбора хоста */
    private val hostSpinner: Spinner
        get() = binding.brandSettingsFragmentHostSpinner

    /** Специнер для выбора имени компании */
    private val nameSpinner: Spinner
        get() = binding.brandSettingsFragmentCompanyName

    /** Кнопка */
    private val proceedButton: SbisButton
        get() = binding.brandSettingsFragmentProceedButton

    /** Инициализация спинера для типа компании */
    private fun initCompanyTypeSpinner() {
        val spinner = companyTypeSpinner
        // The adapter check keeps the setup from running twice on the same view. A recreated view
        // starts with no adapter and is set up again.
        if (spinner.adapter == null) {
            val list = listOf(
                CompanyType.RESTAURANT,
                CompanyType.SALON,
                CompanyType.SHOP
            ).map { it.name }
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.obnera_design_host_themed_spinner_item,
                list
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // The type saved by an earlier confirm is restored, with RESTAURANT used when nothing
            // is stored.
            val companyType = sharedPref.getString(COMPANY_TYPE_KEY, CompanyType.RESTAURANT.name)
                ?: CompanyType.RESTAURANT.name
            chosenCompanyType = companyType
            // The selection is set before the listener is attached, and `tag` records it so the
            // first callback for that position is skipped.
            updateCompanyTypeSelectedItem(adapter, spinner, companyType)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Programmatic `setSelection` still triggers this callback, so the `tag`
                    // comparison lets only user changes through. For example, if the restored
                    // position is 1 and `tag` is 1, that callback is ignored, while a user pick of
                    // 2 passes.
                    if (spinner.tag != position) {
                        val selHost = parent.getItemAtPosition(position) as String
                        updateCompanyTypeSelectedItem(adapter, spinner, selHost)
                        // The flag compares against the previous pick, not the initial one.
                        // RESTAURANT→SALON→RESTAURANT ends with the flag true.
                        companyTypeChanged = selHost != chosenCompanyType
                        chosenCompanyType = selHost
                        // A new type means a new company list, so the company index resets to 0.
                        updateCompanyAdapter()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            spinner.visibility = View.VISIBLE
        }
    }

    /** Вспомогательная функция для обновления выбранных данных спиннера для типа компании */
    private fun updateCompanyTypeSelectedItem(
        adapter: ArrayAdapter<String>,
        spinner: Spinner,
        companyType: String
    ) {
        // `tag` receives whatever `getPosition` returns for this name.
        val position = adapter.getPosition(companyType)
        spinner.setSelection(position, false)
        spinner.tag = position
    }

    /** Инициализация спинера со средами */
    private fun initHostSpinner() {
        val spinner = hostSpinner
        if (spinner.adapter == null) {
            val list = listOf(
                Server.Host.PROD,
                Server.Host.FIX,
                Server.Host.TEST
            ).map { it.name }
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.obnera_design_host_themed_spinner_item,
                list
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // The host is restored from the one `Server` has saved, with PROD used when none is
            // saved.
            chosenHost = Server.getSavedServerHost(requireContext().applicationContext)?.name
                ?: Server.Host.PROD.name
            updateHostSelectedItem(adapter, spinner, chosenHost)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (spinner.tag != position) {
                        val selHost = parent.getItemAtPosition(position) as String
                        updateHostSelectedItem(adapter, spinner, selHost)
                        // As with the type flag, this is set by comparing against the host chosen
                        // just before.
                        hostChanged = chosenHost != selHost
                        chosenHost = selHost
                        updateCompanyAdapter()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            spinner.visibility = View.VISIBLE
        }
    }

    /** Вспомогательная функция для обновления выбранных данных спиннера со средами */
    private fun updateHostSelectedItem(
        adapter: ArrayAdapter<String>,
        spinner: Spinner,
        hostName: String
    ) {
        val position = adapter.getPosition(hostName)
        spinner.setSelection(position, false)
        spinner.tag = position
    }

    /** Инициализация спинера с именами компаний */
    private fun initNameSpinner() {
        val spinner = nameSpinner
        if (spinner.adapter == null) {
            // The spinner shows only display names. The UUIDs are looked up again by index when
            // needed.
            val list = getCompanyItems().map { it.second }
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.obnera_design_host_themed_spinner_item,
                list
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            companyAdapter = adapter
            spinner.adapter = adapter
            // The company whose UUID string matches the argument is preselected. For example, if
            // it is the second entry, the index is 1, and when there is no match the index is 0.
            // Indexing requires at least one company for the current host and type.
            chosenCompanyIndex = getCompanyItems().indexOfFirst { it.first == sppUuid.toString() }.takeIf { it != -1 } ?: 0
            updateSelectedCompanyItem(getCompanyItems()[chosenCompanyIndex].second)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (spinner.tag != position) {
                        val selName = parent.getItemAtPosition(position) as String
                        updateSelectedCompanyItem(selName)
                        // `chosenCompanyIndex` indexes into `getCompanyItems()` for the current
                        // host and type. `onProceedButtonClicked` depends on that.
                        companyChanged = chosenCompanyIndex != position
                        chosenCompanyIndex = position
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            spinner.visibility = View.VISIBLE
        }
    }

    /** Инициализация кнопки */
    private fun initProceedButton() {
        // The button model is replaced with a copy whose trailing lambda calls
        // `onProceedButtonClicked`.
        proceedButton.model = proceedButton.model.copy {
            onProceedButtonClicked()
        }
    }

    /** Обработчик нажатия на кнопку подтверждения */
    @SuppressLint("ApplySharedPref")
    private fun onProceedButtonClicked() {
        // Non-blank text in the custom field takes priority. Otherwise the UUID string of the
        // selected company is used.
        val uuid = binding.brandSettingsFragmentCustomIdSpp.text.toString().takeIf {
            it.isNotBlank()
        } ?: getCompanyItems()[chosenCompanyIndex].first
        try {
            // The string is parsed only to validate it. The unparsed string is what gets stored.
            uuid.toUuid()
        } catch (e: Exception) {
            showToast("Некорректно введено значение UUID!!!")
            return
        }
        // A non-empty UUID string is enough to save and publish the settings, even when nothing
        // else changed.
        if (hostChanged || companyTypeChanged || uuid.isNotEmpty()) {
            // `commit` writes synchronously before the container closes, which is why the
            // ApplySharedPref lint is suppressed. The two keys are committed separately.
            sharedPref.edit().putString(COMPANY_TYPE_KEY, chosenCompanyType).commit()
            sharedPref.edit().putString(COMPANY_CUSTOM_SPP_UUID_KEY, uuid).commit()
            val bundle = Bundle()
            // The host name is published on the activity's fragment manager, under the same key
            // used as the request key.
            bundle.putString(SETTINGS_RESULT_KEY, chosenHost)
            activity?.supportFragmentManager?.setFragmentResult(SETTINGS_RESULT_KEY, bundle)
        }
        // The hosting container is closed only if it implements `Container.Closeable`. Otherwise
        // the safe call does nothing.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /** Метод для обновления адаптера на основе выбранного типа компании */
    fun updateCompanyAdapter() {
        // Mutating the adapter already bound to `nameSpinner` refreshes its items without a new
        // adapter. If the adapter is null, nothing happens.
        companyAdapter?.clear()
        val list = getCompanyItems().map { it.second }
        companyAdapter?.addAll(list)
        // The first company is selected. `first()` needs a non-empty list for the new host and
        // type.
        chosenCompanyIndex = 0
        updateSelectedCompanyItem(list.first())
    }

    /** Метод для обновления текущего выбранного элемента у компании */
    fun updateSelectedCompanyItem(companyName: String) {
        // Until `initNameSpinner` creates the adapter, this does nothing. The updated `tag` stops
        // the company listener from treating the change as a user pick.
        companyAdapter?.let { adapter ->
            val position = adapter.getPosition(companyName)
            nameSpinner.setSelection(position, false)
            nameSpinner.tag = position
        }
    }

    /** @SelfDocumented */
    @Parcelize
    class Creator(private val sppUuid: UUID, private val companyName: String) : ContentCreatorParcelable {
        /**
         * The creator is parcelable so the dialog container can rebuild the fragment with the same
         * UUID and name.
         */
        override fun createFragment(): Fragment = newInstance(sppUuid, companyName)
    }
}
