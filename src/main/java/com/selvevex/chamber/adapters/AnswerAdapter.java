/*
 * Lists the options of an agenda question as checkboxes that allow one choice. getView builds each
 * row from the Option's value and check flag. A click clears the flag on every option, sets it on
 * the clicked one and redraws the list, so the selection lives in the Option objects themselves.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.agenda.Option;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.List;

public class AnswerAdapter  extends BaseAdapter {
    private Context mContext;
    ImageView image;
    LayoutInflater inflater;
    List<Option> mList;
    int selectedPosition = -1;
    Context context;
    private Typeface monostSemiBold;
    private Typeface monostRegular;
    /**
     * Shared by all getView calls; it points at the holder of the most recently built row.
     */
    ViewHolder holder = null;

    public class ViewHolder {
        CheckBox checkans;

    }
    public AnswerAdapter(List<Option> mList, Context mContext) {

        this.mContext = mContext;
        this.mList= mList;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns the position itself, not the Option.
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        // A fresh row is always inflated, the recycled view is not reused
        holder = new ViewHolder();
        view = inflater.inflate(R.layout.answer_row, null);

        holder.checkans = (CheckBox) view.findViewById(R.id.checkans);

        view.setTag(holder);

        final Option data=mList.get(position);
        holder.checkans.setTypeface(monostRegular);
        holder.checkans.setText(data.getValue());
        holder.checkans.setChecked(data.isCheck());
        holder.checkans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every option first keeps at most one checked. With A checked, tapping C
                // leaves only C set.
                for (Option option:
                     mList) {
                    option.setCheck(false);
                }


                data.setCheck(true);
                // Redraws the list so the other rows' checkboxes show their cleared flags.
                notifyDataSetChanged();
            }
        });
        return view;
    }




}
