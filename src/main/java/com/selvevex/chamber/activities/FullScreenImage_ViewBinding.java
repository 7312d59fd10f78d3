/*
 * Fills FullScreenImage's fullimage and img_back fields from a root view and clears them again on
 * unbind. It sets up no click listeners.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;
import com.github.chrisbanes.photoview.PhotoView;

public class FullScreenImage_ViewBinding implements Unbinder
{
  private FullScreenImage target;

  public FullScreenImage_ViewBinding(FullScreenImage target) {
    // Searches the whole window's decor view for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public FullScreenImage_ViewBinding(FullScreenImage target, View source) {
    this.target = target;

    target.fullimage = Utils.findRequiredViewAsType(source, R.id.full_image_view, "field 'fullimage'", PhotoView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenImage target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullimage = null;
    target.img_back = null;
  }
}
