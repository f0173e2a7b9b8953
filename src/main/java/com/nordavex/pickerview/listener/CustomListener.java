/*
 * Callback that receives a picker's custom layout view to set up.
 */
package com.nordavex.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
