/*
 * Adapts a list of App objects into TextView rows, each showing the app's icon at the start and
 * its name, package name and version on three lines.
 */
package com.pelrerix.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AppsAdapter extends ArrayAdapter<App> {

    AppsAdapter(Context context, ArrayList<App> apps) {
        // Resource id 0 is passed because getView inflates its own row layout instead of using one
        // from the base adapter.
        super(context, 0, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_app, parent, false));
        App app = getItem(position);
        row.setCompoundDrawablesWithIntrinsicBounds(app.getIcon(), null, null, null);
        row.setText(app.getName() + "\n" + app.getPackageName() + "\n" + app.getVersion());
        return row;
    }
}
