/*
 * Lists agenda tracks by name, each row with a check mark, and keeps at most one row checked. The
 * caller can pass in a preset selection: sts turns it on and spos gives its position. The first
 * tap anywhere clears the preset, and from then on selected_position alone decides which row is
 * checked. Each tap toggles the tapped row, reports the new state and position to the registered
 * TrackItemClickListener, and redraws the list. Each getView call inflates a new row and looks up
 * its views.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevex.chamber.R;
import com.selvevex.chamber.interfaces.TrackItemClickListener;
import com.selvevex.chamber.models.agenda.Tracks;

import java.util.List;

public class TrackAdapter extends BaseAdapter {
    List<Tracks> mtracks;
    Context mContext;
    public class ViewHolder {
        ImageView check;
        TextView tv_name;
        RelativeLayout layout;
    }
    /**
     * A value of -1 means no row has been chosen by a tap. It can never equal a real position.
     */
    int selected_position = -1;
    ViewHolder holder = null;
    boolean status = false;
    /**
     * Says whether the preset position spos should still show as checked. The first tap in any row
     * clears it.
     */
    boolean sts = false;
    /**
     * Must be set through setClickListener before the first tap, because onClick calls it
     * directly.
     */
    TrackItemClickListener clickListener;
    int spos;
    LayoutInflater inflater;

    public TrackAdapter(Context c, List<Tracks> mtracks, boolean sts, int spos) {
        Log.e("size_adapter", "" + mtracks.size());
        this.mContext = c;
        this.mtracks = mtracks;
        this.sts = sts;
        this.spos = spos;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public boolean selectedAdapterstatus() {
        return sts;
    }

    public int selectedAdapterPosition() {
        return spos;
    }

    @Override
    public int getCount() {
        return mtracks.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers needing the track read it from their own
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,  View view, ViewGroup parent) {
        if(view!=null)
            holder = (ViewHolder) view.getTag();

        holder = new ViewHolder();
        view = inflater.inflate(R.layout.track_row, null);

        holder.layout = (RelativeLayout)view.findViewById(R.id.layout);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.check = (ImageView) view.findViewById(R.id.check);

        // Example: sts is true, spos is 2 and there has been no tap yet, so selected_position is
        // -1 and only row 2 shows the check. After a tap on row 4, sts is false and only row 4
        // does.
        if(sts){
            if(spos==position){
                holder.check.setVisibility(View.VISIBLE);
            }else{
                if(selected_position==position){
                    holder.check.setVisibility(View.VISIBLE);
                }else {
                    holder.check.setVisibility(View.INVISIBLE);
                }
            }
        }else{
            if(selected_position==position){
                holder.check.setVisibility(View.VISIBLE);
            }else {
                holder.check.setVisibility(View.INVISIBLE);
            }
        }

        holder.tv_name.setText(mtracks.get(position).getName());

        final ViewHolder finalHolder = holder;
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sts = false;
                // The visible check decides the toggle. Tapping a checked row clears the selection
                // and reports false. Tapping an unchecked row selects it and reports true. Any
                // other checked row loses its mark on the redraw, since only selected_position is
                // checked then.
                if (finalHolder.check.getVisibility() == View.VISIBLE){
                    finalHolder.check.setVisibility(View.INVISIBLE);
                    selected_position = -1;
                    status = false;
                    clickListener.onClick(false,position);
                }else if(finalHolder.check.getVisibility() ==  View.INVISIBLE){
                    finalHolder.check.setVisibility(View.VISIBLE);
                    selected_position= position;
                    status = true;
                    Log.e("position",""+position);
                    clickListener.onClick(true,position);
                }
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public void setClickListener(TrackItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * mtracks is the caller's own list object, not a copy, so this empties the caller's list too.
     */
    public void clear() {
        mtracks.clear();
        notifyDataSetChanged();
    }
}
