/*
 * Assembles the booking date-time picker component from four values supplied through a builder: a
 * DomainCommandProvider, a container id, the picker's dependency and a CommonSingletonComponent.
 * Each setter rejects null, stores its value and returns the same builder for chaining. build
 * refuses to proceed until all four have been set, then passes them to the implementation. The
 * implementation returns its stored values directly and delegates context lookup to the common
 * component.
 */
package ru.gardetra.showcase.bookingdatetimepicker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.showcase.bookingdatetimepicker.contract.BookingDateTimePickerDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBookingDateTimePickerComponent {
  private DaggerBookingDateTimePickerComponent() {
  }

  public static BookingDateTimePickerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BookingDateTimePickerComponent.Builder {
    private DomainCommandProvider domainCommandProviderParam;

    /**
     * The id is held as a boxed Integer rather than an int so that null can mean "not yet set",
     * which is what build checks.
     */
    private Integer containerId;

    private BookingDateTimePickerDependency dependency;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    /**
     * Each requirement check throws IllegalStateException naming the missing type. The order is
     * common component, domain provider, container id, then dependency, so with several values
     * unset only the first missing one is reported. Calling build twice yields two components that
     * share the same stored objects.
     */
    @Override
    public BookingDateTimePickerComponent build() {
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProviderParam, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(containerId, Integer.class);
      Preconditions.checkBuilderRequirement(dependency, BookingDateTimePickerDependency.class);
      return new BookingDateTimePickerComponentImpl(domainCommandProviderParam, containerId, dependency, commonSingletonComponent);
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainCommandProviderParam) {
      this.domainCommandProviderParam = Preconditions.checkNotNull(domainCommandProviderParam);
      return this;
    }

    @Override
    public Builder containerId(int containerId) {
      // The int is autoboxed before the null check, so this check cannot fail. Calling a setter
      // again replaces the earlier value.
      this.containerId = Preconditions.checkNotNull(containerId);
      return this;
    }

    @Override
    public Builder dependency(BookingDateTimePickerDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponentParam) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponentParam);
      return this;
    }
  }

  public static final class BookingDateTimePickerComponentImpl implements BookingDateTimePickerComponent {
    private final BookingDateTimePickerComponentImpl bookingDateTimePickerComponentImpl = this;

    private final DomainCommandProvider domainCommandProviderParam;

    private final Integer containerId;

    private final BookingDateTimePickerDependency dependency;

    private final CommonSingletonComponent commonSingletonComponentParam;

    private BookingDateTimePickerComponentImpl(
        DomainCommandProvider domainCommandProviderParamParam, Integer containerIdParam,
        BookingDateTimePickerDependency dependencyParam,
        CommonSingletonComponent commonSingletonComponentParamParam) {
      this.domainCommandProviderParam = domainCommandProviderParamParam;
      this.containerId = containerIdParam;
      this.dependency = dependencyParam;
      this.commonSingletonComponentParam = commonSingletonComponentParamParam;


    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProviderParam;
    }

    @Override
    public int getContainerId() {
      return containerId;
    }

    @Override
    public BookingDateTimePickerDependency getDependency() {
      return dependency;
    }

    @Override
    public Context getContext() {
      // The context is fetched from the common component on every call and is not cached here. If
      // that component returns null, this throws a NullPointerException instead of passing null
      // on.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponentParam.getContext());
    }
  }
}
