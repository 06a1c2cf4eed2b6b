/*
 * A Dagger component scoped as @Singleton, so each scoped binding from
 * EmployeeCommonSingletonModule exists once per component instance and every consumer sees the
 * same subject. It draws base objects from the CommonSingletonComponent dependency, and the event
 * subjects and the mapper from the module. The Factory builds it, taking the dependency component
 * and binding the module's dependency instance.
 */
package ru.gardetra.sbis.employee_common.di

import android.content.Context
import android.content.SharedPreferences
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Синглтон-компонент общего модуля сотрудников; плагин модуля отдаёт его модулям сотрудников как фичу.
 */
@Singleton
@Component(dependencies = [CommonSingletonComponent::class], modules = [EmployeeCommonSingletonModule::class])
interface EmployeeCommonSingletonComponent : Feature {
    /**
     * Satisfied by the dependency component's getContext(), which the plugin backs with the
     * application.
     */
    fun getContext(): Context
    fun getThemedContext(): SbisThemedContext
    fun getAppRxBus(): RxBus
    fun getAppLifecycleTracker(): AppLifecycleTracker
    fun getDeviceUtils(): DeviceUtils
    fun getNetworkUtils(): NetworkUtils

    /** События изменения контактов персон. */
    fun getContactChangedSubject(): Subject<ContactChangedEvent>
    fun getUriWrapper(): UriWrapper
    fun getScrollHelper(): ScrollHelper
    fun getFileUriUtil(): FileUriUtil
    fun getSharedPreferences(): SharedPreferences
    fun getDependency(): EmployeeCommonDependency

    /** Права на открытую карточку сотрудника. */
    fun getPersonCardPermissionSubject(): Subject<PersonPermissionResult>

    /** ФИО и фото открытого сотрудника. */
    fun getPersonFullNameAndPhotoSubject(): Subject<Pair<String, String>>

    /** Идентификатор открытого сотрудника. */
    fun getPersonIdSubject(): Subject<EmployeeId>

    /** Есть ли у сотрудника значки. */
    fun getBadgesIsExistSubject(): Subject<Boolean>
    /**
     * One mapper per component, made by the module's singleton provider.
     */
    fun getBaseItemMapper(): BaseItemMapper

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Each call builds an independent graph with its own subjects, so two components would
         * split events between two sets of subjects.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance employeeCommonDependency: EmployeeCommonDependency
        ): EmployeeCommonSingletonComponent
    }
}
