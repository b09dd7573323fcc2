// Stand-in for the IM library (io.rong.*), which no registry serves: holds a message bubble's view.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;

public class ViewHolder {
    private final Context context;
    private final View convertView;

    public ViewHolder(Context context, View itemView) {
        this.context = context;
        this.convertView = itemView;
    }

    public Context getContext() { return context; }

    public View getConvertView() { return convertView; }
}
