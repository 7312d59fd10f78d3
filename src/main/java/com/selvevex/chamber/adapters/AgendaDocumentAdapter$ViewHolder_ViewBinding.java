/*
 * Binds and clears the documentbutton field of an AgendaDocumentAdapter.ViewHolder: the
 * constructor looks the button up in the row view, and unbind nulls the field so the holder stops
 * referencing it.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AgendaDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgendaDocumentAdapter.ViewHolder target;

  public AgendaDocumentAdapter$ViewHolder_ViewBinding(AgendaDocumentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.documentbutton is missing or is not a Button, naming the field in the
    // message.
    target.documentbutton = Utils.findRequiredViewAsType(source, R.id.documentbutton, "field 'documentbutton'", Button.class);
  }

  @Override
  public void unbind() {
    AgendaDocumentAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentbutton = null;
  }
}
