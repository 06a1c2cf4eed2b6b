/*
 * Builds the socnet rating singleton component on top of a CommonSingletonComponent and a
 * SocnetRatingDependency. Factory.create null-checks both and stores them in
 * SocnetRatingSingletonComponentImpl. getDependency returns the stored dependency object, while
 * the context, network utilities and scroll helper are fetched from the common component on every
 * call instead of being kept here.
 */
package ru.gardetra.sbis.socnet_rating.di.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class DaggerSocnetRatingSingletonComponent {
  private DaggerSocnetRatingSingletonComponent() {
  }

  public static SocnetRatingSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SocnetRatingSingletonComponent.Factory {
    @Override
    public SocnetRatingSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        SocnetRatingDependency socnetRatingDependency) {
      // A null argument throws NullPointerException here, before any component object exists.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(socnetRatingDependency);
      return new SocnetRatingSingletonComponentImpl(commonSingletonComponent, socnetRatingDependency);
    }
  }

  public static final class SocnetRatingSingletonComponentImpl implements SocnetRatingSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final SocnetRatingSingletonComponentImpl socnetRatingSingletonComponentImpl = this;

    private final SocnetRatingDependency socnetRatingDependency;

    private SocnetRatingSingletonComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        SocnetRatingDependency socnetRatingDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.socnetRatingDependency = socnetRatingDependencyParam;
    }

    @Override
    public SocnetRatingDependency getDependency() {
      // Returns the same object passed to create; no check is needed because create already
      // rejected null.
      return socnetRatingDependency;
    }

    @Override
    public Context getContext() {
      // Delegates on each call, and if the common component returns null,
      // checkNotNullFromComponent throws NullPointerException rather than passing null on. The two
      // getters below follow the same rule.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }
  }
}
