/*
 * Binds the Button with id linkbutton from a row view into RegisterLinkAdapter.ViewHolder and sets
 * it back to null on unbind, which throws IllegalStateException if called a second time.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class RegisterLinkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegisterLinkAdapter.ViewHolder target;

  public RegisterLinkAdapter$ViewHolder_ViewBinding(RegisterLinkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming 'linkbutton' if the row layout lacks that id or the view is not a
    // Button.
    target.linkbutton = Utils.findRequiredViewAsType(source, R.id.linkbutton, "field 'linkbutton'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterLinkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkbutton = null;
  }
}
