/*
 * Builds a quick-reply component from the common communicator component, a user activity service
 * and a quick-reply model. The builder stores each dependency and rejects null at once, and build
 * fails if any of the three was never set. The resulting component hands out a quick-reply manager
 * that sends through the common component's message controller provider and records activity
 * through the given service.
 */
package ru.gardetra.sbis.communicator.di.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyModel;
import ru.gardetra.sbis.user_activity_track.service.UserActivityService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQuickReplyComponent {
  // Not instantiable; components are made through builder.
  private DaggerQuickReplyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private UserActivityService userActivityService;

    private QuickReplyModel quickReplyModel;

    private Builder() {
    }

    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      // A null argument throws here rather than at build time.
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    public Builder userActivityService(UserActivityService userActivityService) {
      this.userActivityService = Preconditions.checkNotNull(userActivityService);
      return this;
    }

    public Builder quickReplyModel(QuickReplyModel quickReplyModel) {
      this.quickReplyModel = Preconditions.checkNotNull(quickReplyModel);
      return this;
    }

    public QuickReplyComponent build() {
      // Each check throws if its setter was never called.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(userActivityService, UserActivityService.class);
      Preconditions.checkBuilderRequirement(quickReplyModel, QuickReplyModel.class);
      return new QuickReplyComponentImpl(communicatorCommonComponent, userActivityService, quickReplyModel);
    }
  }

  private static final class QuickReplyComponentImpl implements QuickReplyComponent {
    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final UserActivityService userActivityService;

    private final QuickReplyComponentImpl quickReplyComponentImpl = this;

    private QuickReplyComponentImpl(CommunicatorCommonComponent communicatorCommonComponentParam,
        UserActivityService userActivityServiceParam, QuickReplyModel quickReplyModelParam) {
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.userActivityService = userActivityServiceParam;
    }

    @Override
    public QuickReplyManager getManager() {
      // Each call creates a new manager with its own coroutine scope, so callers wanting one
      // manager should keep the instance; a null provider from the common component throws here.
      return new QuickReplyManager(Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageControllerProvider()), userActivityService);
    }
  }
}
