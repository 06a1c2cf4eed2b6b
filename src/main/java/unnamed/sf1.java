package unnamed;

import android.content.Context;

import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;

/**
 * Доступ к компоненту коммуникатора с его зависимостями.
 */
public final class sf1 {
  private sf1() {
  }

  public static CommunicatorCommonComponent a(Context context) {
    return CommunicatorCommonPlugin.INSTANCE.getCommunicatorCommonComponent();
  }
}
