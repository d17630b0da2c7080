/*
 * A plain dialog that holds a one-column list of four text entries; an item click goes to a single
 * caller-set listener and then closes the dialog.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

// The toolbar's menu, its entries in the order of the switch in FloatToolBar.showDialog.
public final class ToolDialog extends Dialog {
    /**
     * Package-visible, so FloatToolBarTest clicks entries through it directly.
     */
    final ListView list;

    public ToolDialog(Activity activity) {
        super(activity);
        // The listener receives positions 0 to 3 by this order, so reordering these strings
        // changes which action each entry runs.
        String[] entries = {"Debug report", "Log out", "Switch account", "Exit dialog on/off"};
        this.list = new ListView(activity);
        this.list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, entries));
        this.setContentView(this.list);
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The caller's listener runs first, and the menu is dismissed only after it
                // returns; a listener that throws leaves the menu open.
                listener.onItemClick(parent, view, position, id);
                ToolDialog.this.dismiss();
            }
        });
    }
}
