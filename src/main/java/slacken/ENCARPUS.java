package slacken;

import android.content.Context;

import app.ui.labels.ItemLabels;

import grubbers.UNKNOT;

import onm.ece.R;

/** Native ad template on layout ickier. */
public class ENCARPUS extends UNKNOT {

    public ENCARPUS(Context context, ItemLabels labels) {
        super(context, labels, R.layout.ickier);
    }
}
