package slacken;

import android.content.Context;

import app.ui.labels.ItemLabels;

import grubbers.UNKNOT;

import onm.ece.R;

/** Native ad template on layout entastic. */
public class CLOISONN extends UNKNOT {

    public CLOISONN(Context context, ItemLabels labels) {
        super(context, labels, R.layout.entastic);
    }
}
