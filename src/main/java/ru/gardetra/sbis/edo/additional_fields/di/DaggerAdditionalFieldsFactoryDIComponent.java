/*
 * Builds the additional-fields DI graph. The builder and create() give the same result: a
 * component holding one UI host instance, which it hands both to the support fragment on injection
 * and to every mode-handler factory it makes.
 */
package ru.gardetra.sbis.edo.additional_fields.di;

import dagger.internal.DaggerGenerated;

import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment_MembersInjector;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsUIHostImpl;
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdditionalFieldsFactoryDIComponent {
  private DaggerAdditionalFieldsFactoryDIComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AdditionalFieldsFactoryDIComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AdditionalFieldsFactoryDIComponent build() {
      return new AdditionalFieldsFactoryDIComponentImpl();
    }
  }

  private static final class AdditionalFieldsFactoryDIComponentImpl implements AdditionalFieldsFactoryDIComponent {
    private final AdditionalFieldsFactoryDIComponentImpl additionalFieldsFactoryDIComponentImpl = this;

    /**
     * Made once per component, so the fragment and all handlers from this component share one
     * host, while a second component gets its own.
     */
    private final AdditionalFieldsUIHostImpl additionalFieldsUIHostImpl = new AdditionalFieldsUIHostImpl();

    private AdditionalFieldsFactoryDIComponentImpl() {
    }

    @Override
    public void injectMembers(AdditionalFieldsSupportFragment fragment) {
      AdditionalFieldsSupportFragment_MembersInjector.injectUiHost(fragment, additionalFieldsUIHostImpl);
    }

    @Override
    public ModeHandler.Factory modeHandlerFactory() {
      // Each call returns a new factory, but every one of them wraps the shared host above.
      return new ModeHandler.Factory(additionalFieldsUIHostImpl);
    }
  }
}
