package com.selvevex.chamber.adapters;

import android.content.Context;

import com.selvevex.chamber.models.message.Exhibitors;

import java.util.ArrayList;

/**
 * Exhibitors to chat with: the people list for exhibitors, whose rows open ChatActivity with
 * "exhibitor_data".
 */
public class MessageExhibitorsListAdapter extends MessageUsersListAdapter<Exhibitors> {

    public MessageExhibitorsListAdapter(Context context, ArrayList<Exhibitors> list) {
        super(context, list, "exhibitor_data");
    }
}
