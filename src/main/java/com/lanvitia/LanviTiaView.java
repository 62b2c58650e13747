/*
 * Plain Android view that adds no drawing or behaviour, created from a Context only.
 */
package com.lanvitia;

import android.content.Context;
import android.view.View;

public final class LanviTiaView extends View {
  public LanviTiaView(Context context) {
    super(context);
  }
}
