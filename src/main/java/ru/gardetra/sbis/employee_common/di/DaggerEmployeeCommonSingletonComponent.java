/*
 * Builds the employee-common singleton graph. A static factory hands out a Factory whose create
 * checks both inputs for null and then constructs the component with a fresh
 * EmployeeCommonSingletonModule. Five Subject streams and a BaseItemMapper come from that module
 * through DoubleCheck providers, so each is made on first request and reused for the life of that
 * component instance. Ten other getters forward to CommonSingletonComponent on every call, and
 * getDependency returns the EmployeeCommonDependency given to create.
 */
package ru.gardetra.sbis.employee_common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import kotlin.Pair;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;
import ru.gardetra.sbis.employee_common.data.EmployeeId;
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEmployeeCommonSingletonComponent {
  // Private, so the class serves only as a holder for factory() and is never instantiated.
  private DaggerEmployeeCommonSingletonComponent() {
  }

  // Returns a new Factory on each call. Factory holds no state, so any instance behaves the same.
  public static EmployeeCommonSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeeCommonSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeeCommonSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        EmployeeCommonDependency employeeCommonDependency) {
      // Both arguments must be non-null. Dagger's checkNotNull throws NullPointerException here,
      // before any module or provider is built.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(employeeCommonDependency);
      // Each create call makes its own module and so its own set of cached subjects and mapper.
      // Two components built this way share none of those instances.
      return new EmployeeCommonSingletonComponentImpl(new EmployeeCommonSingletonModule(), commonSingletonComponent, employeeCommonDependency);
    }
  }

  public static final class EmployeeCommonSingletonComponentImpl implements EmployeeCommonSingletonComponent {
    private final EmployeeCommonSingletonComponentImpl employeeCommonSingletonComponentImpl = this;

    /**
     * Assigned once in initialize and read only by the matching getter.
     */
    private Provider<Subject<ContactChangedEvent>> provideContactEventsSubjectProvider;

    private Provider<Subject<PersonPermissionResult>> providePersonCardPermissionSubjectProvider;

    private Provider<Subject<Pair<java.lang.String, java.lang.String>>> providePersonFullNameAndPhotoSubjectProvider;

    private Provider<Subject<EmployeeId>> providePersonIdSubjectProvider;

    private Provider<Subject<java.lang.Boolean>> provideBadgesIsExistSubjectProvider;

    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    /**
     * Upstream component behind every forwarding getter. It is kept as a field because those
     * getters query it again on each call rather than storing the result.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final EmployeeCommonDependency employeeCommonDependency;

    private EmployeeCommonSingletonComponentImpl(EmployeeCommonSingletonModule employeeCommonSingletonModule, CommonSingletonComponent commonSingletonComponentParam, EmployeeCommonDependency employeeCommonDependencyParam) {

      this.commonSingletonComponent = commonSingletonComponentParam;
      this.employeeCommonDependency = employeeCommonDependencyParam;
      // Both final fields are set before initialize, so the component is fully wired when the
      // constructor returns. initialize itself reads only the module.
      initialize(employeeCommonSingletonModule, commonSingletonComponentParam, employeeCommonDependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeCommonSingletonModule employeeCommonSingletonModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final EmployeeCommonDependency employeeCommonDependencyParam) {
      // DoubleCheck.provider wraps the module factory so the first get() calls the module method
      // and later calls return that same object. It locks, so concurrent first calls still produce
      // one instance.
      this.provideContactEventsSubjectProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory.create(employeeCommonSingletonModule));
      this.providePersonCardPermissionSubjectProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory.create(employeeCommonSingletonModule));
      this.providePersonFullNameAndPhotoSubjectProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory.create(employeeCommonSingletonModule));
      this.providePersonIdSubjectProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory.create(employeeCommonSingletonModule));
      this.provideBadgesIsExistSubjectProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory.create(employeeCommonSingletonModule));
      // The mapper follows the same once-per-component rule as the five subjects above.
      this.provideBaseItemMapperProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory.create(employeeCommonSingletonModule));
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws NullPointerException if the upstream getter returns null,
      // so callers never receive null. The same guard wraps each forwarding getter below.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public RxBus getAppRxBus() {
      // Exposed as getAppRxBus but read from the upstream getRxBus. Renaming either side means
      // updating this mapping.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getDeviceUtils());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public Subject<ContactChangedEvent> getContactChangedSubject() {
      // Returns one Subject for every caller of this component, so a value pushed into it by one
      // holder reaches subscribers that obtained it from the same instance.
      return provideContactEventsSubjectProvider.get();
    }

    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
    }

    @Override
    public EmployeeCommonDependency getDependency() {
      // Returned without checkNotNullFromComponent. It was already checked non-null in
      // Factory.create, and the field is final.
      return employeeCommonDependency;
    }

    @Override
    public Subject<PersonPermissionResult> getPersonCardPermissionSubject() {
      return providePersonCardPermissionSubjectProvider.get();
    }

    @Override
    public Subject<Pair<java.lang.String, java.lang.String>> getPersonFullNameAndPhotoSubject() {
      return providePersonFullNameAndPhotoSubjectProvider.get();
    }

    @Override
    public Subject<EmployeeId> getPersonIdSubject() {
      return providePersonIdSubjectProvider.get();
    }

    @Override
    public Subject<java.lang.Boolean> getBadgesIsExistSubject() {
      // Boolean stream cached like the other subjects: one instance per component.
      return provideBadgesIsExistSubjectProvider.get();
    }

    @Override
    public BaseItemMapper getBaseItemMapper() {
      // Returns the single BaseItemMapper built by the module for this component. Every call after
      // the first skips the module.
      return provideBaseItemMapperProvider.get();
    }
  }
}
