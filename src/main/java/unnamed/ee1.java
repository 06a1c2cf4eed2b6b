package unnamed;

import android.content.Context;

import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;

/**
 * Доступ к общему компоненту коммуникатора.
 */
public final class ee1 {
  private ee1() {
  }

  public static CommunicatorCommonComponent a(Context context) {
    return CommunicatorCommonPlugin.INSTANCE.getCommunicatorCommonComponent();
  }
}
