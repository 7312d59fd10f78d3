/*
 * Looks up each row view of a RankingAdapter.GridViewHolder by its layout id and assigns it to the
 * holder's matching field, then clears those fields again on unbind. The constructor has to run
 * before the holder touches any of the fields. unbind works only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.GridViewHolder target;

  public RankingAdapter$GridViewHolder_ViewBinding(RankingAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout without any one of these ids
    // fails here, when the holder is created.
    target.tvSno = Utils.findRequiredViewAsType(source, R.id.tv_sno, "field 'tvSno'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTextPoints = Utils.findRequiredViewAsType(source, R.id.tv_text_points, "field 'tvTextPoints'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", CircleImageView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, which
    // is how a repeated unbind is caught by the null check.
    RankingAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSno = null;
    target.tvName = null;
    target.tvOrganization = null;
    target.tvPoints = null;
    target.tvTextPoints = null;
    target.img_avatar = null;
    target.imgTop = null;
  }
}
