/*
 * Shows an agenda's documents as a RecyclerView list of buttons, one per AgendaDocuments item,
 * each labelled with the document's name. Tapping one opens WebViewActivity with the document's
 * file name appended to AppConstants.IMAGE_PATH.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.models.agenda.AgendaDocuments;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;

import java.util.List;

public class AgendaDocumentAdapter extends RecyclerView.Adapter<AgendaDocumentAdapter.ViewHolder> {
    private List<AgendaDocuments> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;

    public AgendaDocumentAdapter(Context context, List<AgendaDocuments> list) {
        mList = list;
        mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);


    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply layout_ attributes on the
        // row's root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.agenda_document_row, null);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.documentbutton)
        Button documentbutton;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills documentbutton through the generated binding class; the font is
            // set once per holder, not on each bind.
            ButterKnife.bind(this, itemView);
            documentbutton.setTypeface(monostRegular);
        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }





    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AgendaDocuments info = mList.get(position);
        holder.documentbutton.setText(info.getDocumentName());
        // The listener is replaced on every bind, so a recycled holder opens the document at its
        // current position.
        holder.documentbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The marker extra uses the same key and value; the second extra carries the full
                // file URL.
                intent.putExtra("agendaDocument", "agendaDocument");
                intent.putExtra("agendaDocument_file", AppConstants.IMAGE_PATH + info.getDocumentFile());
                mContext.startActivity(intent);
            }
        });


    }
}
