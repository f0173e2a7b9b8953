/*
 * Binds the item_msg_location_send_map layout, a ConstraintLayout root holding an ImageView, a
 * MapView and a RecyclerView. The inflate overloads build the tree and hand the root to bind. bind
 * looks each child up by id in a fixed order and either returns a binding holding all three or
 * throws, naming the first id it could not find.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.nordavex.mybird.R;

public final class ItemMsgLocationSendMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationReturn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rcvViewMap;

  private ItemMsgLocationSendMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationReturn, @NonNull MapView mapView,
      @NonNull RecyclerView rcvViewMap) {
    this.rootView = rootView;
    this.ivLocationReturn = ivLocationReturn;
    this.mapView = mapView;
    this.rcvViewMap = rcvViewMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLocationSendMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLocationSendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the addView step attaches when asked and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_location_send_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLocationSendMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    // Lookups run iv_location_return, then map_view, then rcv_view_map; with map_view absent, for
    // example, the block exits holding R.id.map_view and rcv_view_map is never searched.
    missingId: {
      id = R.id.iv_location_return;
      ImageView ivLocationReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationReturn == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rcv_view_map;
      RecyclerView rcvViewMap = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewMap == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ItemMsgLocationSendMapBinding((ConstraintLayout) rootView, ivLocationReturn,
          mapView, rcvViewMap);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
