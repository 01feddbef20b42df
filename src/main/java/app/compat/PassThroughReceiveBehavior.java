/*
 * Returns the received payload object itself, so nothing is split off or consumed and the caller
 * gets back all the content it passed in.
 */
package app.compat;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

// Passes the received content through unchanged.
public final class PassThroughReceiveBehavior implements OnReceiveContentViewBehavior {
  @Override
  public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
    int i = ViewCompat.OVER_SCROLL_ALWAYS;
    return payload;
  }
}
