/*
 * Lists agenda entries as day rows with a check mark, shows one date header per run of equal
 * dates, and lets the user pick one day. getView builds each row and decides whether its check
 * shows, using either the preset pair sts/spos or the tapped selected_position. It also hides rows
 * whose date repeats the row above. A tap toggles the check, reports the choice to the
 * DayItemClickListener and redraws the list.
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
import com.selvevex.chamber.interfaces.DayItemClickListener;
import com.selvevex.chamber.models.agenda.AgendaList;

import java.util.List;

public class DayListAdapter extends BaseAdapter {

    /**
     * -1 means no row has been tapped. Otherwise it holds the position of the last row tapped to
     * select.
     */
    int selected_position = -1;
    ViewHolder holder = null;
    LayoutInflater inflater;
    Context mContext;
    List<AgendaList> mList;
    private DayItemClickListener clickListener;
    /**
     * While true, the row at spos shows as checked as well as any tapped row. Any tap sets it to
     * false.
     */
    boolean sts = false;
    int spos;

    public DayListAdapter(Context context, List<AgendaList> mList,boolean sts,int spos) {
        this.mContext = context;
        this.mList = mList;
        this.sts=sts;
        this.spos=spos;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        holder = new ViewHolder();

        View rowView = inflater.inflate(R.layout.track_row, null);
        holder.layout = rowView.findViewById(R.id.layout);
        holder.tv_name = rowView.findViewById(R.id.tv_name);
        holder.check = rowView.findViewById(R.id.check);
        rowView.setTag(holder);
        final AgendaList infoDto = mList.get(position);


        // Example: built with sts true and spos 2, with nothing tapped, only row 2 is checked.
        // After row 4 is tapped, sts is false, so only row 4 stays checked.
        if(sts){
           if(spos==position){
               holder.check.setVisibility(View.VISIBLE);
           }else {
               if(selected_position==position){
                   holder.check.setVisibility(View.VISIBLE);
               }else {
                   holder.check.setVisibility(View.INVISIBLE);
               }
           }
        } else {
            if(selected_position==position){
                holder.check.setVisibility(View.VISIBLE);
            }else {
                holder.check.setVisibility(View.INVISIBLE);
            }
        }


        // Only the first row of each date is shown
        if (position != 0){
            String st = mList.get(position).getSt_date();
            String last = mList.get(position-1).getSt_date();

            if (st.equals(last)) {
                // The click listener is on this same layout, so a hidden row cannot be tapped.
                holder.layout.setVisibility(View.GONE);
            }else {
                holder.layout.setVisibility(View.VISIBLE);
                holder.tv_name.setText(infoDto.getSt_date());
            }
        }else {
            holder.layout.setVisibility(View.VISIBLE);
            holder.tv_name.setText(infoDto.getSt_date());
        }

        final ViewHolder finalHolder = holder;

        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                sts =false;

                if (finalHolder.check.getVisibility() == View.VISIBLE) {
                    finalHolder.check.setVisibility(View.INVISIBLE);
                    selected_position=-1;
                    // setClickListener must be called before the first tap. The listener gets
                    // false for an unselect and true for a select, along with the row position.
                    clickListener.onClick(false, position);
                } else {
                    finalHolder.check.setVisibility(View.VISIBLE);
                    selected_position = position;
                    clickListener.onClick(true,position);

                }
                Log.e("ppp",position+"");
                // Redraws every row, so a check still shown on another row is updated to match the
                // new selection.
                notifyDataSetChanged();
            }
        });

        return rowView;
    }

    public void setClickListener(DayItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public boolean selectedDaystatus(){
        return sts;
    }

    public int selectedDayPosition(){
        // Returns the spos given to the constructor, not the tapped position.
        return spos;
    }

    public class ViewHolder {
        RelativeLayout layout;
        TextView tv_name;
        ImageView check;
    }
}
