/*
 * Stand-in for the ad service, which is not rebuilt here: no network and no ad SDK.
 * load() readies one placeholder ad for its placement once setup() has run; show() shows the
 * readied ad as a short toast naming the placement and loads the next, and shows nothing when
 * none is readied.
 */
package com.dalnoRel.eduKas;

import android.content.Context;
import android.widget.Toast;

public class AdHelper {
	
	private final Context context;
	private final String placement;
	private boolean setUp;
	private boolean ready;
	
	public AdHelper(Context context, String placement) {
		this.context = context;
		this.placement = placement;
	}
	
	public void setup() {
		setUp = true;
	}
	
	public void load() {
		ready = setUp;
	}
	
	public void show() {
		if (!ready) {
			return;
		}
		ready = false;
		Toast.makeText(context, "Ad: " + placement, Toast.LENGTH_SHORT).show();
		load();
	}
}
