/*
 * Supplies the usersAdapter field of a CourseUsersPanelView through Dagger. injectMembers takes
 * one adapter from the provider and hands it to the static injectUsersAdapter, which writes the
 * field directly on the instance.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersPanelAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUsersPanelView_MembersInjector implements MembersInjector<CourseUsersPanelView> {
  private final Provider<CourseUsersPanelAdapter> usersAdapterProvider;

  public CourseUsersPanelView_MembersInjector(Provider<CourseUsersPanelAdapter> usersAdapterProvider) {
    this.usersAdapterProvider = usersAdapterProvider;
  }

  @Override
  public void injectMembers(CourseUsersPanelView instance) {
    // This has to run before the view's render method. render reads the lateinit usersAdapter and
    // would throw UninitializedPropertyAccessException while it is unset.
    injectUsersAdapter(instance, usersAdapterProvider.get());
  }

  public static MembersInjector<CourseUsersPanelView> create(
      Provider<CourseUsersPanelAdapter> usersAdapterProvider) {
    return new CourseUsersPanelView_MembersInjector(usersAdapterProvider);
  }

  // The signature names the field this method writes. Because the method is public and static, a
  // component can fill an instance without creating this injector.
  @InjectedFieldSignature("ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView.usersAdapter")
  public static void injectUsersAdapter(CourseUsersPanelView instance,
      CourseUsersPanelAdapter usersAdapter) {
    instance.usersAdapter = usersAdapter;
  }
}
