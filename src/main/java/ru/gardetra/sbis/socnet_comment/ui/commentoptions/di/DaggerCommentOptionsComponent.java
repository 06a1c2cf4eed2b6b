/*
 * Builds the comment options component. The builder stores the themed context and transfer model,
 * rejecting null values at once, and build() checks that both were set. The component keeps only
 * the transfer model and makes presenters from it together with a new mapper; the themed context
 * is required by the builder but not kept.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsMapper;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentPresenter;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommentOptionsComponent {
  // Private, so builder() is the only way to create the component.
  private DaggerCommentOptionsComponent() {
  }

  public static CommentOptionsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CommentOptionsComponent.Builder {
    private SbisThemedContext themeContext;

    private CommentOptionsTransferModel commentOptionsTransferModel;

    @Override
    public Builder themeContext(SbisThemedContext context) {
      // Null is rejected here, when the value is set, rather than later in build().
      this.themeContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder commentOptionsTransferModel(CommentOptionsTransferModel model) {
      this.commentOptionsTransferModel = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public CommentOptionsComponent build() {
      // Fails if either setter was never called, so a component always has both inputs.
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(commentOptionsTransferModel, CommentOptionsTransferModel.class);
      return new CommentOptionsComponentImpl(themeContext, commentOptionsTransferModel);
    }
  }

  private static final class CommentOptionsComponentImpl implements CommentOptionsComponent {
    private final CommentOptionsTransferModel commentOptionsTransferModel;

    private final CommentOptionsComponentImpl commentOptionsComponentImpl = this;

    private CommentOptionsComponentImpl(SbisThemedContext themeContextParam,
        CommentOptionsTransferModel commentOptionsTransferModelParam) {
      this.commentOptionsTransferModel = commentOptionsTransferModelParam;
    }

    @Override
    public CommentOptionsContentContract.Presenter getPresenter() {
      return new CommentOptionsContentPresenter(commentOptionsTransferModel, new CommentOptionsMapper());
    }
  }
}
